/*
 * Sets the foot banner shown flag to whether the feed data manager has more data, false when no
 * manager exists, then calls hasNetworkConnection and ignores any result.
 */
package com.syteria.feed.ui.activity;

import unnamed.FriendFeedFragment;

class QZoneFriendFeedFragment$45$1 implements Runnable {
    final QZoneFriendFeedFragment$45 outerTask;

    QZoneFriendFeedFragment$45$1(QZoneFriendFeedFragment$45 outerTask) {
        this.outerTask = outerTask;
    }

    @Override
    public void run() {
        boolean hasMore = false;
        if (FriendFeedFragment.getFeedDataManager(this.outerTask.fragment) != null) {
            hasMore = FriendFeedFragment.getFeedDataManager(this.outerTask.fragment).hasMore();
        }
        FriendFeedFragment.setFootBannerShown(this.outerTask.fragment, hasMore);
        FriendFeedFragment.hasNetworkConnection(this.outerTask.fragment);
    }
}
