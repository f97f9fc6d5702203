/*
 * Requests visit notifications for the current uin, passing the fragment's handler so results can
 * be delivered to it; each run sends one request.
 */
package com.syteria.feed.ui.activity;

import com.syteria.common.account.LoginData;

import unnamed.FriendFeedFragment;
import com.syteria.feed.business.service.QZoneVisitNotifyService;

public class QZoneFriendFeedFragment$46 implements Runnable {
    final FriendFeedFragment fragment;

    public QZoneFriendFeedFragment$46(FriendFeedFragment qZoneFriendFeedFragment) {
        this.fragment = qZoneFriendFeedFragment;
    }

    @Override
    public void run() {
        QZoneVisitNotifyService.getInstance().requestVisitNotify(LoginData.getInstance().getUin(), this.fragment.getHandler());
    }
}
