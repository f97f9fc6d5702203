package com.syteria.feed.ui.activity;

import cooperation.qzone.UndealCount.QZoneCountInfo;

import unnamed.FeedAlertHost;
import unnamed.FriendFeedFragment;

/**
 * Pushes the captured count info to FeedAlertHost under type 12.
 */
public class QZoneFriendFeedFragment$39 implements Runnable {
    final FriendFeedFragment f$this;
    final QZoneCountInfo val$countInfo;

    public QZoneFriendFeedFragment$39(FriendFeedFragment qZoneFriendFeedFragment, QZoneCountInfo qZoneCountInfo) {
        this.f$this = qZoneFriendFeedFragment;
        this.val$countInfo = qZoneCountInfo;
    }

    @Override
    public void run() {
        FeedAlertHost.getInstance().setAlertInfo(12, this.val$countInfo);
    }
}
