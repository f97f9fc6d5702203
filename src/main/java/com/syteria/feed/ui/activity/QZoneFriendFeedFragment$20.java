/*
 * Fetches the fragment's unread notifier through the static getter and calls its maybeStart method
 * each time the task runs.
 */
package com.syteria.feed.ui.activity;

import unnamed.FriendFeedFragment;

public class QZoneFriendFeedFragment$20 implements Runnable {
    final FriendFeedFragment fragment;

    public QZoneFriendFeedFragment$20(FriendFeedFragment qZoneFriendFeedFragment) {
        this.fragment = qZoneFriendFeedFragment;
    }

    @Override
    public void run() {
        FriendFeedFragment.getUnreadNotifier(this.fragment).maybeStart();
    }
}
