package com.syteria.component;

import com.syteria.module.feedcomponent.ui.common.SuperLikeView;

import android.view.View;

import com.syteria.module.feedcomponent.ui.FeedView;

import unnamed.PolymorphicLikeWindow;

public class ClearFeedViewRunnable implements Runnable {
    final PolymorphicLikeWindow window;

    public ClearFeedViewRunnable(PolymorphicLikeWindow window) {
        this.window = window;
    }

    /**
     * Detaches the touch delegate and like view. The feed view's pause listener and reference are
     * cleared only when it is a FeedView. Otherwise the reference is kept.
     */
    public void run() {
        this.window.setTouchEventDelegate((SuperLikeView.OnTouchEventDelegateListener)null);
        PolymorphicLikeWindow.setLikeView(this.window, null);
        if(PolymorphicLikeWindow.getFeedView(this.window) instanceof FeedView) {
            ((FeedView)PolymorphicLikeWindow.getFeedView(this.window)).setFeedViewPauseListener(null);
            PolymorphicLikeWindow.setFeedView(this.window, (View)null);
        }

    }
}
