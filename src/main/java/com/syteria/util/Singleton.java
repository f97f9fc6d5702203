package com.syteria.util;

/**
 * Creates its one instance on the first get; later arguments are ignored.
 */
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
