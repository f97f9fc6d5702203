/*
 * Calls the fragment's scrollToTop each time the task runs, so a scroll can be posted to a handler
 * and run later.
 */
package com.syteria.feed.ui.activity;

import unnamed.FriendFeedFragment;

public class QZoneFriendFeedFragment$52 implements Runnable {
    final FriendFeedFragment fragment;

    public QZoneFriendFeedFragment$52(FriendFeedFragment qZoneFriendFeedFragment) {
        this.fragment = qZoneFriendFeedFragment;
    }

    @Override
    public void run() {
        this.fragment.scrollToTop();
    }
}
