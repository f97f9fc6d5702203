/*
 * Holds the GdtDcManager singleton, created when this holder class initializes.
 */
package unnamed;

class SingletonHolder {
    public static final GdtDcManager INSTANCE = new GdtDcManager();

    private SingletonHolder() {
    }
}
