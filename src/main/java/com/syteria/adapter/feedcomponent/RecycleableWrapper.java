package com.syteria.adapter.feedcomponent;

/**
 * A part of a feed view that the list reuses: when its view is recycled it drops the pictures and
 * state it showed. Parts name the step onRecycled or recycle; recycle runs onRecycled unless a part
 * does its own.
 */
public interface RecycleableWrapper {

    default void onRecycled() {
    }

    default void recycle() {
        onRecycled();
    }
}
