/*
 * Carries one count info object from its creator to the alert service; the value is fixed when the
 * task is built and sent as-is on each run.
 */
package com.syteria.feed.ui.activity;

import cooperation.qzone.UndealCount.QZoneCountInfo;

import com.syteria.unread.QZoneFeedAlertService;
import unnamed.FriendFeedFragment;

/**
 * Pushes the captured count info to QZoneFeedAlertService under type 12.
 */
public class QZoneFriendFeedFragment$39 implements Runnable {
    final FriendFeedFragment fragment;
    final QZoneCountInfo countInfo;

    public QZoneFriendFeedFragment$39(FriendFeedFragment qZoneFriendFeedFragment, QZoneCountInfo qZoneCountInfo) {
        this.fragment = qZoneFriendFeedFragment;
        this.countInfo = qZoneCountInfo;
    }

    @Override
    public void run() {
        QZoneFeedAlertService.getInstance().setAlertInfo(12, this.countInfo);
    }
}
