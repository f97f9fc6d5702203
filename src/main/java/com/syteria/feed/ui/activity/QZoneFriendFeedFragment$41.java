/*
 * Calls the fragment's public updateLayout each time the task runs, letting layout updates be
 * deferred through a handler.
 */
package com.syteria.feed.ui.activity;

import unnamed.FriendFeedFragment;

public class QZoneFriendFeedFragment$41 implements Runnable {
    final FriendFeedFragment fragment;

    public QZoneFriendFeedFragment$41(FriendFeedFragment qZoneFriendFeedFragment) {
        this.fragment = qZoneFriendFeedFragment;
    }

    @Override
    public void run() {
        this.fragment.updateLayout();
    }
}
