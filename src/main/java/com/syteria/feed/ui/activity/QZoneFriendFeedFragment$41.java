package com.syteria.feed.ui.activity;

import unnamed.FriendFeedFragment;

/**
 * Re-runs the fragment's layout update.
 */
public class QZoneFriendFeedFragment$41 implements Runnable {
    final FriendFeedFragment f$this;

    public QZoneFriendFeedFragment$41(FriendFeedFragment qZoneFriendFeedFragment) {
        this.f$this = qZoneFriendFeedFragment;
    }

    @Override
    public void run() {
        this.f$this.updateLayout();
    }
}
