/*
 * Runs the fragment's public refreshFeedList when the task runs, so the refresh can be posted to a
 * handler or thread and happen later.
 */
package com.syteria.feed.ui.activity;

import unnamed.FriendFeedFragment;

public class QZoneFriendFeedFragment$14 implements Runnable {
    final FriendFeedFragment fragment;

    public QZoneFriendFeedFragment$14(FriendFeedFragment qZoneFriendFeedFragment) {
        this.fragment = qZoneFriendFeedFragment;
    }

    @Override
    public void run() {
        this.fragment.refreshFeedList();
    }
}
