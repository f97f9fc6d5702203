package com.syteria.feed.ui.activity;

import com.syteria.modularization.LiveVideoUtil;

import unnamed.RightContainerClickListener;

/**
 * Brings the live-video plug-in up when the task runs, so a live started from the plus menu
 * finds it ready.
 */
public class QZoneFriendFeedFragment$8$1 implements Runnable {
    final RightContainerClickListener listener;

    public QZoneFriendFeedFragment$8$1(RightContainerClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        LiveVideoUtil.rebornLiveVideo();
    }
}
