/*
 * Creates the single HeadDropMenuManager on first request through LazyValue. The argument is
 * ignored and must be null or a Void.
 */
package unnamed;

final class HeadDropMenuManagerFactory extends LazyValue {
    @Override
    protected Object create(Object obj) {
        return createInstance((Void) obj);
    }

    protected HeadDropMenuManager createInstance(Void void1) {
        return new HeadDropMenuManager();
    }

    HeadDropMenuManagerFactory() {
    }
}
