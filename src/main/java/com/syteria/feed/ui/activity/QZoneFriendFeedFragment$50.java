/*
 * Asks the fragment's banner manager to refresh its banners each time the task runs;
 * mBannerManager must be set by then.
 */
package com.syteria.feed.ui.activity;

import unnamed.FriendFeedFragment;

public class QZoneFriendFeedFragment$50 implements Runnable {
    final FriendFeedFragment fragment;

    public QZoneFriendFeedFragment$50(FriendFeedFragment qZoneFriendFeedFragment) {
        this.fragment = qZoneFriendFeedFragment;
    }

    @Override
    public void run() {
        this.fragment.mBannerManager.refreshBanners();
    }
}
