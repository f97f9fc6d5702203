package com.syteria.feed.ui.activity;

import unnamed.FriendFeedFragment;

/**
 * Loads offline feeds; shows the delayed tip first if there is no feed data manager yet.
 */
public class QZoneFriendFeedFragment$27 implements Runnable {
    final FriendFeedFragment f$this;

    public QZoneFriendFeedFragment$27(FriendFeedFragment qZoneFriendFeedFragment) {
        this.f$this = qZoneFriendFeedFragment;
    }

    @Override
    public void run() {
        if (FriendFeedFragment.getFeedDataManager(this.f$this) == null) {
            FriendFeedFragment.showDelayedTip(this.f$this);
        }
        // Runs whether or not the data manager exists.
        FriendFeedFragment.loadOfflineFeeds(this.f$this);
    }
}
