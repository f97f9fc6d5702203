package com.syteria.feed.ui.activity;

import unnamed.FriendFeedFragment;

/**
 * Refreshes the banner manager.
 */
public class QZoneFriendFeedFragment$50 implements Runnable {
    final FriendFeedFragment f$this;

    public QZoneFriendFeedFragment$50(FriendFeedFragment qZoneFriendFeedFragment) {
        this.f$this = qZoneFriendFeedFragment;
    }

    @Override
    public void run() {
        this.f$this.mBannerManager.refreshBanners();
    }
}
