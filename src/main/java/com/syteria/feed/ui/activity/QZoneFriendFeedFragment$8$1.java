package com.syteria.feed.ui.activity;

import com.syteria.modularization.LiveVideoUtil;

import unnamed.RightContainerClickListener;

/**
 * Brings the live-video plug-in up when the task runs, so a live started from the plus menu
 * finds it ready.
 */
public class QZoneFriendFeedFragment$8$1 implements Runnable {
    final RightContainerClickListener this$1;

    public QZoneFriendFeedFragment$8$1(RightContainerClickListener this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void run() {
        LiveVideoUtil.rebornLiveVideo();
    }
}
