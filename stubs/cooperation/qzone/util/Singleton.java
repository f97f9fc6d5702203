// Stand-in for the host app (cooperation.qzone.util.Singleton): creates its instance once, on first get.
package cooperation.qzone.util;

public abstract class Singleton<T, P> {

    private volatile T instance;

    protected abstract T create(P param);

    public final T get(P param) {
        if (instance == null) {
            synchronized (this) {
                if (instance == null) {
                    instance = create(param);
                }
            }
        }
        return instance;
    }
}
