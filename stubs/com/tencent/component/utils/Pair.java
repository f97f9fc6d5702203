// Stand-in for the component library's pair (com.tencent.component.utils.Pair).
package com.tencent.component.utils;

public class Pair<F, S> {

    public final F first;
    public final S second;

    public Pair(F first, S second) {
        this.first = first;
        this.second = second;
    }
}
