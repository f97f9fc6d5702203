/*
 * Wraps the fragment's static showRefreshBanner call in a Runnable, so the banner appears when the
 * task runs, not when it is built.
 */
package com.syteria.feed.ui.activity;

import unnamed.FriendFeedFragment;

public class QZoneFriendFeedFragment$15 implements Runnable {
    final FriendFeedFragment fragment;

    public QZoneFriendFeedFragment$15(FriendFeedFragment qZoneFriendFeedFragment) {
        this.fragment = qZoneFriendFeedFragment;
    }

    @Override
    public void run() {
        FriendFeedFragment.showRefreshBanner(this.fragment);
    }
}
