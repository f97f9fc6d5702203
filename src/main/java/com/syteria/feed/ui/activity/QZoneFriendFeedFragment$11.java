/*
 * Hides the fragment's empty view, when one exists and is not already GONE, and then asks the
 * fragment to refresh its feeds; the refresh step runs even when no empty view exists.
 */
package com.syteria.feed.ui.activity;

import android.view.View;
import unnamed.FriendFeedFragment;

public class QZoneFriendFeedFragment$11 implements Runnable {
    final FriendFeedFragment fragment;

    public QZoneFriendFeedFragment$11(FriendFeedFragment qZoneFriendFeedFragment) {
        this.fragment = qZoneFriendFeedFragment;
    }

    @Override
    public void run() {
        if (FriendFeedFragment.getEmptyView(this.fragment) != null && FriendFeedFragment.getEmptyView(this.fragment).getVisibility() != View.GONE) {
            FriendFeedFragment.getEmptyView(this.fragment).setVisibility(View.GONE);
        }
        FriendFeedFragment.refreshFeeds(this.fragment);
    }
}
