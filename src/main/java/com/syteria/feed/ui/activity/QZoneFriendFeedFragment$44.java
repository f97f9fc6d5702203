package com.syteria.feed.ui.activity;

import unnamed.FriendFeedFragment;

/**
 * Passes isNeedRefresh's current result back through setNeedRefresh.
 */
public class QZoneFriendFeedFragment$44 implements Runnable {
    final FriendFeedFragment f$this;

    public QZoneFriendFeedFragment$44(FriendFeedFragment qZoneFriendFeedFragment) {
        this.f$this = qZoneFriendFeedFragment;
    }

    @Override
    public void run() {
        FriendFeedFragment.setNeedRefresh(this.f$this, FriendFeedFragment.isNeedRefresh(this.f$this));
    }
}
