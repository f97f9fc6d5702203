/*
 * Runnable that opens a like panel for a like view, using the captured liked flag. The panel opens
 * at once if the window reports its first frame loaded, and through the delayed variant otherwise.
 * Any exception is printed and swallowed, so it does not escape run on the thread that executes
 * it.
 */
package com.syteria.detail.ui.component;

import com.syteria.module.feedcomponent.ui.common.SuperLikeView;

import unnamed.FeedClickElement;
import unnamed.PolymorphicLikeWindow;

public class FeedElementBaseClickListener$4 implements Runnable {
    final FeedClickElement clickElement;
    final PolymorphicLikeWindow likeWindow;
    final SuperLikeView likeView;
    final boolean liked;

    public FeedElementBaseClickListener$4(FeedClickElement element, PolymorphicLikeWindow likeWindow, SuperLikeView likeView, boolean liked) {
        this.clickElement = element;
        this.likeWindow = likeWindow;
        this.likeView = likeView;
        this.liked = liked;
    }

    @Override
    public void run() {
        try {
            if (this.likeWindow.hasFirstFrameLoaded()) {
                this.likeWindow.showPanel(this.likeView, this.liked);
            } else {
                this.likeWindow.showPanelDelayed(this.likeView, this.liked);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
