/*
 * Reloads cached feed data, marks the fragment restored when a refresh is pending or data exists,
 * and then picks one of three paths: schedule an immediate refresh when a refresh is needed and no
 * data exists, reload feeds with pendingState 1 when a refresh is needed and data exists, or post
 * the foot banner update to the handler when no refresh is needed.
 */
package com.syteria.feed.ui.activity;

import unnamed.FriendFeedFragment;

public class QZoneFriendFeedFragment$45 implements Runnable {
    final FriendFeedFragment fragment;

    public QZoneFriendFeedFragment$45(FriendFeedFragment qZoneFriendFeedFragment) {
        this.fragment = qZoneFriendFeedFragment;
    }

    @Override
    public void run() {
        if (FriendFeedFragment.getFeedDataManager(this.fragment) != null) {
            FriendFeedFragment.getFeedDataManager(this.fragment).reloadData();
            FriendFeedFragment.setRestored(this.fragment, FriendFeedFragment.isNeedRefresh(this.fragment) || !FriendFeedFragment.getFeedDataManager(this.fragment).isEmpty());
        } else {
            FriendFeedFragment.setRestored(this.fragment, false);
        }
        if (FriendFeedFragment.isNeedRefresh(this.fragment)) {
            if (FriendFeedFragment.getFeedDataManager(this.fragment) == null || FriendFeedFragment.getFeedDataManager(this.fragment).isEmpty()) {
                this.fragment.setFeedLaunchTime(0);
                this.fragment.scheduleRefresh(0L);
            } else {
                this.fragment.pendingState = 1;
                this.fragment.reloadFeeds();
            }
        } else {
            this.fragment.getHandler().post(new QZoneFriendFeedFragment$45$1(this));
        }
    }
}
