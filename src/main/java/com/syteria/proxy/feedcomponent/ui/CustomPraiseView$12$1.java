/*
 * Runnable that stores the given drawable as the view's mOnseDrawable and calls refreshCombo,
 * which needs it for every count above 1 before drawing.
 */
package com.syteria.proxy.feedcomponent.ui;

import android.graphics.drawable.Drawable;

import unnamed.PraiseAvatarLoadListener;

public class CustomPraiseView$12$1 implements Runnable {
    final PraiseAvatarLoadListener listener;
    final Drawable drawable;

    public CustomPraiseView$12$1(PraiseAvatarLoadListener praiseAvatarLoadListener, Drawable drawable) {
        listener = praiseAvatarLoadListener;
        this.drawable = drawable;
    }

    @Override
    public void run() {
        listener.view.mOnseDrawable = drawable;
        listener.view.refreshCombo();
    }
}
