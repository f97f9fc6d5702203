/*
 * Adds double-click handling to a View by installing a ViewDoubleClickListener as its click
 * listener. The static accessors expose the private click time and callback outside the class.
 */
package com.syteria.widget;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

import unnamed.ViewDoubleClickListener;

/**
 * 此类用于为View添加双击事件
 */
public class DoubleClickAbleView {
    /**
     * Stays null until setDoubleClickListener is called.
     */
    private DoubleClickAbleView$OnDoubleClickListener listener;
    private long lastClickTime;

    public static long getLastClickTime(DoubleClickAbleView view) {
        return view.lastClickTime;
    }

    /**
     * Returns the stored value so the call can sit inside an expression.
     */
    public static long setLastClickTime(DoubleClickAbleView view, long lastClickTime) {
        view.lastClickTime = lastClickTime;
        return lastClickTime;
    }

    public static DoubleClickAbleView$OnDoubleClickListener getListener(DoubleClickAbleView view) {
        return view.listener;
    }

    public DoubleClickAbleView(View view) {
        // dalvik verification workaround
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        // Replaces any click listener the view already had.
        view.setOnClickListener(new ViewDoubleClickListener(this, view));
    }

    public void setDoubleClickListener(DoubleClickAbleView$OnDoubleClickListener listener) {
        this.listener = listener;
    }
}
