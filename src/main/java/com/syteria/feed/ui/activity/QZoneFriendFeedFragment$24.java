package com.syteria.feed.ui.activity;

import android.os.Message;

import unnamed.FriendFeedFragment;

/**
 * Forwards a captured Message to the banner manager on the thread that runs this task.
 */
public class QZoneFriendFeedFragment$24 implements Runnable {
    final FriendFeedFragment f$this;
    final Message message;

    public QZoneFriendFeedFragment$24(FriendFeedFragment qZoneFriendFeedFragment, Message message) {
        this.f$this = qZoneFriendFeedFragment;
        this.message = message;
    }

    @Override
    public void run() {
        this.f$this.mBannerManager.dispatchMessage(this.message);
    }
}
