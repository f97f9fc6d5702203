/*
 * Calls the fragment's static refreshCover helper for the captured fragment when the task runs.
 */
package com.syteria.feed.ui.activity;

import unnamed.FriendFeedFragment;

public class QZoneFriendFeedFragment$34 implements Runnable {
    final FriendFeedFragment fragment;

    public QZoneFriendFeedFragment$34(FriendFeedFragment qZoneFriendFeedFragment) {
        this.fragment = qZoneFriendFeedFragment;
    }

    @Override
    public void run() {
        FriendFeedFragment.refreshCover(this.fragment);
    }
}
