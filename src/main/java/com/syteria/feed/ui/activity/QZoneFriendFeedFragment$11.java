package com.syteria.feed.ui.activity;

import android.view.View;
import unnamed.FriendFeedFragment;

/**
 * Hides the empty view and then reloads the feeds.
 */
public class QZoneFriendFeedFragment$11 implements Runnable {
    final FriendFeedFragment f$this;

    public QZoneFriendFeedFragment$11(FriendFeedFragment qZoneFriendFeedFragment) {
        this.f$this = qZoneFriendFeedFragment;
    }

    @Override
    public void run() {
        // 8 is View.GONE. A null empty view is skipped, but refreshFeeds still runs.
        if (FriendFeedFragment.getEmptyView(this.f$this) != null && FriendFeedFragment.getEmptyView(this.f$this).getVisibility() != View.GONE) {
            FriendFeedFragment.getEmptyView(this.f$this).setVisibility(View.GONE);
        }
        FriendFeedFragment.refreshFeeds(this.f$this);
    }
}
