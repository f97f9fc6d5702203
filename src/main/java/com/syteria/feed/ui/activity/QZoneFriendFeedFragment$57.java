/*
 * Polls visit notifications on the background handler thread, using the value from getVisibleCount
 * as the interval in seconds. Each run with a non-zero value reposts itself after that many
 * seconds, requests notifications for the current uin with the fragment's handler, and bumps the
 * fetch count; a zero value ends the chain.
 */
package com.syteria.feed.ui.activity;

import com.syteria.common.account.LoginData;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;
import cooperation.qzone.util.QZLog;

import unnamed.FriendFeedFragment;
import com.syteria.feed.business.service.QZoneVisitNotifyService;

public class QZoneFriendFeedFragment$57 implements Runnable {
    final FriendFeedFragment fragment;

    public QZoneFriendFeedFragment$57(FriendFeedFragment qZoneFriendFeedFragment) {
        this.fragment = qZoneFriendFeedFragment;
    }

    @Override
    public void run() {
        if (FriendFeedFragment.getVisibleCount(this.fragment) != 0) {
            if (QZLog.isDevelopLevel()) {
                QZLog.d("VisitNotify", 4, FriendFeedFragment.TAG + "VisitNotify runnable: " + FriendFeedFragment.sVisitNotifyFetchCount + ", postdelay visitNotifyFetchTimeInterval:" + FriendFeedFragment.getVisibleCount(this.fragment));
            }
            // The value is multiplied by 1000 to get milliseconds, e.g. 60 gives a delay of 60000
            // ms.
            QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").postDelayed(this, (long) (FriendFeedFragment.getVisibleCount(this.fragment) * 1000));
            QZoneVisitNotifyService.getInstance().requestVisitNotify(LoginData.getInstance().getUin(), this.fragment.getHandler());
            // sVisitNotifyFetchCount counts fetches and appears only in the debug log.
            FriendFeedFragment.sVisitNotifyFetchCount = FriendFeedFragment.sVisitNotifyFetchCount + 1;
        }
    }
}
