/*
 * Runnable that stores the given drawable as the view's mDoubleComboBg and calls refreshCombo,
 * which uses it as the counter background for counts of 10 and above.
 */
package com.syteria.proxy.feedcomponent.ui;

import android.graphics.drawable.Drawable;

import unnamed.PraiseBackgroundLoadListener;

public class CustomPraiseView$14$1 implements Runnable {
    final PraiseBackgroundLoadListener listener;
    final Drawable drawable;

    public CustomPraiseView$14$1(PraiseBackgroundLoadListener praiseBackgroundLoadListener, Drawable drawable) {
        listener = praiseBackgroundLoadListener;
        this.drawable = drawable;
    }

    @Override
    public void run() {
        listener.view.mDoubleComboBg = drawable;
        listener.view.refreshCombo();
    }
}
