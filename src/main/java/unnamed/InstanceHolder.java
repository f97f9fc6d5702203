package unnamed;

/**
 * The registry is created when this holder class is first loaded, which the JVM does once and
 * thread-safely.
 */
class InstanceHolder {
    static final DbTableRegistry instance = new DbTableRegistry();

    private InstanceHolder() {
    }
}
