/*
 * Runnable that stores the given drawable as the view's mXDrawable and calls refreshCombo, which
 * fills the counter only when every image needed for the count exists.
 */
package com.syteria.proxy.feedcomponent.ui;

import android.graphics.drawable.Drawable;

import unnamed.PraiseIconLoadListener;

public class CustomPraiseView$10$1 implements Runnable {
    final PraiseIconLoadListener listener;
    final Drawable drawable;

    public CustomPraiseView$10$1(PraiseIconLoadListener praiseIconLoadListener, Drawable drawable) {
        listener = praiseIconLoadListener;
        this.drawable = drawable;
    }

    @Override
    public void run() {
        listener.view.mXDrawable = drawable;
        listener.view.refreshCombo();
    }
}
