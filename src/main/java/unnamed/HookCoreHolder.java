/*
 * Holds the single HookCore, created when this holder class is first loaded.
 */
package unnamed;

class HookCoreHolder {

    public static final HookCore INSTANCE = new HookCore();

    private HookCoreHolder() {
    }
}
