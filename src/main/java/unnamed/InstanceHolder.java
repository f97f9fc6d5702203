package unnamed;

/**
 * The LocalDataManager is created when this holder class is first loaded, which the JVM does once and
 * thread-safely.
 */
class InstanceHolder {
    static final LocalDataManager INSTANCE = new LocalDataManager();

    private InstanceHolder() {
    }
}
