/*
 * Forwards the captured Android Message to the fragment's banner manager when run, so the message
 * is handled on the thread that runs this task.
 */
package com.syteria.feed.ui.activity;

import android.os.Message;

import unnamed.FriendFeedFragment;

public class QZoneFriendFeedFragment$24 implements Runnable {
    final FriendFeedFragment fragment;
    final Message message;

    public QZoneFriendFeedFragment$24(FriendFeedFragment qZoneFriendFeedFragment, Message message) {
        this.fragment = qZoneFriendFeedFragment;
        this.message = message;
    }

    @Override
    public void run() {
        this.fragment.mBannerManager.dispatchMessage(this.message);
    }
}
