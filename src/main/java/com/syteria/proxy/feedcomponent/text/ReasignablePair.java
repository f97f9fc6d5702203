package com.syteria.proxy.feedcomponent.text;

/**
 * A pair whose two values can be set again, so one instance is reused for every lookup.
 */
public class ReasignablePair<F, S> {
    public F first;
    public S second;

    public ReasignablePair(F first, S second) {
        this.first = first;
        this.second = second;
    }

    public ReasignablePair<F, S> set(F first, S second) {
        this.first = first;
        this.second = second;
        return this;
    }
}
