package com.syteria.feed.ui.activity;

import unnamed.AppRuntime2;
import unnamed.FriendFeedFragment;

/**
 * Refreshes the AppRuntime2 singleton.
 */
public class QZoneFriendFeedFragment$61 implements Runnable {
    final FriendFeedFragment f$this;

    public QZoneFriendFeedFragment$61(FriendFeedFragment qZoneFriendFeedFragment) {
        this.f$this = qZoneFriendFeedFragment;
    }

    @Override
    public void run() {
        AppRuntime2.getInstance().refresh();
    }
}
