/*
 * Shows the delayed tip only when the fragment has no feed data manager, then loads offline feeds
 * in either case.
 */
package com.syteria.feed.ui.activity;

import unnamed.FriendFeedFragment;

public class QZoneFriendFeedFragment$27 implements Runnable {
    final FriendFeedFragment fragment;

    public QZoneFriendFeedFragment$27(FriendFeedFragment qZoneFriendFeedFragment) {
        this.fragment = qZoneFriendFeedFragment;
    }

    @Override
    public void run() {
        if (FriendFeedFragment.getFeedDataManager(this.fragment) == null) {
            FriendFeedFragment.showDelayedTip(this.fragment);
        }
        FriendFeedFragment.loadOfflineFeeds(this.fragment);
    }
}
