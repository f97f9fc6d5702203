package com.syteria.feed.ui.activity;

import unnamed.FriendFeedFragment;

/**
 * Shows the refresh banner on the fragment.
 */
public class QZoneFriendFeedFragment$15 implements Runnable {
    final FriendFeedFragment f$this;

    public QZoneFriendFeedFragment$15(FriendFeedFragment qZoneFriendFeedFragment) {
        this.f$this = qZoneFriendFeedFragment;
    }

    @Override
    public void run() {
        FriendFeedFragment.showRefreshBanner(this.f$this);
    }
}
