package com.syteria.feed.ui.activity;

import unnamed.FriendFeedFragment;

/**
 * Restores feed data, then either refreshes, reloads, or posts the foot-banner update.
 */
public class QZoneFriendFeedFragment$45 implements Runnable {
    final FriendFeedFragment f$this;

    public QZoneFriendFeedFragment$45(FriendFeedFragment qZoneFriendFeedFragment) {
        this.f$this = qZoneFriendFeedFragment;
    }

    @Override
    public void run() {
        if (FriendFeedFragment.getFeedDataManager(this.f$this) != null) {
            FriendFeedFragment.getFeedDataManager(this.f$this).reloadData();
            // Restored is true when a refresh is pending or the reloaded data is not empty.
            FriendFeedFragment.setRestored(this.f$this, FriendFeedFragment.isNeedRefresh(this.f$this) || !FriendFeedFragment.getFeedDataManager(this.f$this).isEmpty());
        } else {
            FriendFeedFragment.setRestored(this.f$this, false);
        }
        if (FriendFeedFragment.isNeedRefresh(this.f$this)) {
            // Empty data means refreshing from scratch: launch time 0 and a refresh with no delay.
            if (FriendFeedFragment.getFeedDataManager(this.f$this) == null || FriendFeedFragment.getFeedDataManager(this.f$this).isEmpty()) {
                this.f$this.setFeedLaunchTime(0);
                this.f$this.scheduleRefresh(0L);
            } else {
                // pendingState 1 is set before reloadFeeds is called.
                this.f$this.pendingState = 1;
                this.f$this.reloadFeeds();
            }
        } else {
            // With no refresh needed, the foot-banner update is posted to the fragment's handler.
            this.f$this.getHandler().post(new QZoneFriendFeedFragment$45$1(this));
        }
    }
}
