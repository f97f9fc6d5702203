package com.syteria.feed.ui.activity;

import unnamed.FriendFeedFragment;

/**
 * Refreshes the unread notifier's state.
 */
public class QZoneFriendFeedFragment$20 implements Runnable {
    final FriendFeedFragment f$this;

    public QZoneFriendFeedFragment$20(FriendFeedFragment qZoneFriendFeedFragment) {
        this.f$this = qZoneFriendFeedFragment;
    }

    @Override
    public void run() {
        FriendFeedFragment.getUnreadNotifier(this.f$this).maybeStart();
    }
}
