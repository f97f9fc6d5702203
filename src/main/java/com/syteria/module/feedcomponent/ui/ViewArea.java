/*
 * Common contract for feed areas: reporting size, measuring and releasing.
 */
package com.syteria.module.feedcomponent.ui;

public interface ViewArea {
    int getWidth();

    int getHeight();

    void measure(int widthMeasureSpec, int heightMeasureSpec);

    void release();
}
