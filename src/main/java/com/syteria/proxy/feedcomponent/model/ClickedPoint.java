package com.syteria.proxy.feedcomponent.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Where a feed element was clicked: the point (x, y) and the clicked area's bounds (left, top,
 * right, bottom), all relative to the view the element lies in. Popups open at the centre of
 * the area.
 */
public class ClickedPoint {
    private final int x;
    private final int y;
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    public ClickedPoint(int x, int y, int left, int top, int right, int bottom) {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.x = x;
        this.y = y;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getWidth() {
        return right - left;
    }

    public int getHeight() {
        return bottom - top;
    }
}
