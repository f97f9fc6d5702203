package com.syteria.feed.ui.activity;

import unnamed.FriendFeedFragment;

/**
 * Reloads the feed list on whichever thread runs this.
 */
public class QZoneFriendFeedFragment$14 implements Runnable {
    final FriendFeedFragment f$this;

    public QZoneFriendFeedFragment$14(FriendFeedFragment qZoneFriendFeedFragment) {
        this.f$this = qZoneFriendFeedFragment;
    }

    @Override
    public void run() {
        this.f$this.refreshFeedList();
    }
}
