/*
 * Runnable that stores the given drawable as the view's tens digit and calls refreshCombo; that
 * digit is needed only for counts of 10 or more.
 */
package com.syteria.proxy.feedcomponent.ui;

import android.graphics.drawable.Drawable;

import unnamed.PraiseBadgeLoadListener;

public class CustomPraiseView$11$1 implements Runnable {
    final PraiseBadgeLoadListener listener;
    final Drawable drawable;

    public CustomPraiseView$11$1(PraiseBadgeLoadListener praiseBadgeLoadListener, Drawable drawable) {
        listener = praiseBadgeLoadListener;
        this.drawable = drawable;
    }

    @Override
    public void run() {
        listener.view.mTensDrawable = drawable;
        listener.view.refreshCombo();
    }
}
