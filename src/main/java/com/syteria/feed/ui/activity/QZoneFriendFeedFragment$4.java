/*
 * When the CallQZoneWNS setting is 1, which is also the default when unset, starts an empty
 * service in the com.syteria package by explicit class name, then reports a success event and
 * creates an access statistic. Any throwable along the way is logged as a warning and the task
 * ends.
 */
package com.syteria.feed.ui.activity;

import android.content.Intent;

import com.syteria.common.account.LoginData;
import com.tencent.common.app.BaseApplicationImpl;

import common.config.service.QzoneConfig;

import cooperation.qzone.statistic.AccManager;
import cooperation.qzone.util.QZLog;

import java.util.HashMap;

import unnamed.FriendFeedFragment;
import com.tencent.mobileqq.statistics.StatisticCollector;

public class QZoneFriendFeedFragment$4 implements Runnable {
    final FriendFeedFragment fragment;

    public QZoneFriendFeedFragment$4(FriendFeedFragment qZoneFriendFeedFragment) {
        this.fragment = qZoneFriendFeedFragment;
    }

    @Override
    public void run() {
        try {
            // Any other value skips the whole block, including the reports, so no statistics are
            // sent when the service is not started.
            if (QzoneConfig.getInstance().getConfig("QZoneSetting", "CallQZoneWNS", 1) == 1) {
                Intent intent = new Intent();
                intent.setClassName("com.syteria", "com.tencent.wns.export.EmptyService");
                BaseApplicationImpl.getContext().startService(intent);
                if (QZLog.isColorLevel()) {
                    QZLog.d(FriendFeedFragment.TAG, 2, "call qzone EmptyService");
                }
                HashMap<String, String> hashMap = new HashMap();
                // resultcode is 0 here, since this line is reached only after startService
                // returned without throwing.
                hashMap.put("resultcode", String.valueOf(0));
                StatisticCollector.getInstance(BaseApplicationImpl.getContext()).reportEvent(LoginData.getInstance().getUinString(), "callqzonefromfriendfeed", true, 0, 0, hashMap, null);
                AccManager.createStatistic("callqzonefriendfeed", 0, "FriendFeed", 1);
            }
        } catch (Throwable th) {
            QZLog.w(th);
        }
    }
}
