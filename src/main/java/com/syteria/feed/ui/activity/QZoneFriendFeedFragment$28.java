package com.syteria.feed.ui.activity;

import unnamed.FriendFeedFragment;

/**
 * Refreshes the view only if the foot banner was shown, then always clears the flag.
 */
public class QZoneFriendFeedFragment$28 implements Runnable {
    final FriendFeedFragment f$this;

    public QZoneFriendFeedFragment$28(FriendFeedFragment qZoneFriendFeedFragment) {
        this.f$this = qZoneFriendFeedFragment;
    }

    @Override
    public void run() {
        if (FriendFeedFragment.isFootBannerShown(this.f$this)) {
            this.f$this.notifyDataChanged();
        }
        FriendFeedFragment.setFootBannerFlag(this.f$this, false);
    }
}
