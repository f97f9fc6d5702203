/*
 * Requests the guide ad at most once per configured interval per uin, comparing now with the last
 * request time stored in that uin's preferences and storing now after each request.
 */
package com.syteria.feed.ui.activity;

import com.syteria.common.account.LoginData;
import com.tencent.component.utils.preference.PreferenceManager;
import com.tencent.qphone.base.util.BaseApplication;

import common.config.service.QzoneConfig;

import unnamed.QbossManager;
import unnamed.FriendFeedFragment;

public class QZoneFriendFeedFragment$62 implements Runnable {
    final FriendFeedFragment fragment;

    public QZoneFriendFeedFragment$62(FriendFeedFragment qZoneFriendFeedFragment) {
        this.fragment = qZoneFriendFeedFragment;
    }

    @Override
    public void run() {
        long time_last = PreferenceManager.getPreference(BaseApplication.getContext(), LoginData.getInstance().getUin()).getLong("key_time_get_guide_qboss_adv", 0);
        long delay = QzoneConfig.getInstance().getConfig("QZoneSetting", "time_delay_to_get_guide_qboss_adv", 86400000L);
        long currentTimeMillis = System.currentTimeMillis();
        // With no stored time the last time is 0; with the default delay of 86400000 ms and a last
        // request 25 hours ago, 90000000 > 86400000 and the ad is requested.
        if (currentTimeMillis - time_last > delay) {
            QbossManager.getInstance().requestAdv();
            PreferenceManager.getPreference(BaseApplication.getContext(), LoginData.getInstance().getUin()).edit().putLong("key_time_get_guide_qboss_adv", currentTimeMillis).apply();
        }
    }
}
