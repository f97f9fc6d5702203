/*
 * Carries one count info object from its creator to the alert service; it matches the type-12 task
 * except for the type it passes.
 */
package com.syteria.feed.ui.activity;

import cooperation.qzone.UndealCount.QZoneCountInfo;

import com.syteria.unread.QZoneFeedAlertService;
import unnamed.FriendFeedFragment;

/**
 * Pushes the captured count info to QZoneFeedAlertService under type 48.
 */
public class QZoneFriendFeedFragment$40 implements Runnable {
    final FriendFeedFragment fragment;
    final QZoneCountInfo countInfo;

    public QZoneFriendFeedFragment$40(FriendFeedFragment qZoneFriendFeedFragment, QZoneCountInfo qZoneCountInfo) {
        this.fragment = qZoneFriendFeedFragment;
        this.countInfo = qZoneCountInfo;
    }

    @Override
    public void run() {
        QZoneFeedAlertService.getInstance().setAlertInfo(48, this.countInfo);
    }
}
