package com.syteria.feed.ui.activity;

import cooperation.qzone.UndealCount.QZoneCountInfo;

import unnamed.FeedAlertHost;
import unnamed.FriendFeedFragment;

/**
 * Pushes the captured count info to FeedAlertHost under type 48.
 */
public class QZoneFriendFeedFragment$40 implements Runnable {
    final FriendFeedFragment f$this;
    final QZoneCountInfo val$countInfo;

    public QZoneFriendFeedFragment$40(FriendFeedFragment qZoneFriendFeedFragment, QZoneCountInfo qZoneCountInfo) {
        this.f$this = qZoneFriendFeedFragment;
        this.val$countInfo = qZoneCountInfo;
    }

    @Override
    public void run() {
        FeedAlertHost.getInstance().setAlertInfo(48, this.val$countInfo);
    }
}
