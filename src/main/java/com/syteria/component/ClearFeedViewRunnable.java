package com.syteria.component;

import android.view.View;

import com.syteria.module.feedcomponent.ui.FeedView;
import com.syteria.module.feedcomponent.ui.NormalAbsFeedView;
import com.syteria.module.feedcomponent.ui.common.SuperLikeView$OnTouchEventDelegateListener;

import unnamed.PolymorphicLikeWindow;

public class ClearFeedViewRunnable implements Runnable {
    final PolymorphicLikeWindow window;

    public ClearFeedViewRunnable(PolymorphicLikeWindow window) {
        this.window = window;
    }

    /**
     * Detaches the touch delegate and like view. The feed view's pause listener and reference are
     * cleared only when it is a NormalAbsFeedView. Otherwise the reference is kept.
     */
    public void run() {
        this.window.setTouchEventDelegate((SuperLikeView$OnTouchEventDelegateListener)null);
        PolymorphicLikeWindow.setLikeView(this.window, null);
        if(PolymorphicLikeWindow.getFeedView(this.window) instanceof NormalAbsFeedView) {
            ((FeedView)PolymorphicLikeWindow.getFeedView(this.window)).setFeedViewPauseListener(null);
            PolymorphicLikeWindow.setFeedView(this.window, (View)null);
        }

    }
}
