/*
 * Runnable that stores the given drawable as the view's mSingleComboBg and calls refreshCombo,
 * which uses it as the counter background for counts 2 to 9.
 */
package com.syteria.proxy.feedcomponent.ui;

import android.graphics.drawable.Drawable;

import unnamed.PraiseEmojiLoadListener;

public class CustomPraiseView$13$1 implements Runnable {
    final PraiseEmojiLoadListener listener;
    final Drawable drawable;

    public CustomPraiseView$13$1(PraiseEmojiLoadListener praiseEmojiLoadListener, Drawable drawable) {
        listener = praiseEmojiLoadListener;
        this.drawable = drawable;
    }

    @Override
    public void run() {
        listener.view.mSingleComboBg = drawable;
        listener.view.refreshCombo();
    }
}
