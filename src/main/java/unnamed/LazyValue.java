/*
 * Builds a value through create on the first get call, under double-checked locking, and caches
 * it; later parameters are ignored, and a null result makes create run again.
 */
package unnamed;

public abstract class LazyValue {
    private volatile Object sVal;

    protected abstract Object create(Object obj);

    public final Object get(Object param) {
        if (this.sVal == null) {
            synchronized (this) {
                if (this.sVal == null) {
                    this.sVal = create(param);
                }
            }
        }
        return this.sVal;
    }
}
