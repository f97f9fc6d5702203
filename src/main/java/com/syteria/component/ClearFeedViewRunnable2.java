package com.syteria.component;

import android.view.View;

import com.syteria.module.feedcomponent.ui.FeedView;
import com.syteria.module.feedcomponent.ui.common.SuperLikeView;

import unnamed.PolymorphicLikeWindow2;

public class ClearFeedViewRunnable2 implements Runnable {
    final PolymorphicLikeWindow2 window;

    public ClearFeedViewRunnable2(PolymorphicLikeWindow2 window) {
        this.window = window;
    }

    /**
     * Detaches the touch delegate and like view. The anchor's pause listener and reference are
     * cleared only when it is a FeedView. Otherwise the anchor is kept.
     */
    public void run() {
        this.window.setTouchEventDelegate((SuperLikeView.OnTouchEventDelegateListener)null);
        PolymorphicLikeWindow2.setLikeView(this.window, null);
        if(PolymorphicLikeWindow2.getAnchorView(this.window) instanceof FeedView) {
            ((FeedView)PolymorphicLikeWindow2.getAnchorView(this.window)).setFeedViewPauseListener(null);
            PolymorphicLikeWindow2.setAnchorView(this.window, (View)null);
        }

    }
}
