/*
 * Decides whether to start a push service in another installed app and, when it does, counts and
 * reports the call. The call happens only when a per-uin percentage wins a random roll, a config
 * switch is on, a daily cap is not reached, the app is installed, and its version code is at least
 * the configured minimum. Any throwable is logged and swallowed.
 */
package com.syteria.feed.ui.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;

import com.syteria.common.account.LoginData;
import com.tencent.common.app.BaseApplicationImpl;

import common.config.service.QzoneConfig;

import cooperation.qzone.LocalMultiProcConfig;
import cooperation.qzone.util.QZLog;

import java.util.HashMap;

import unnamed.FriendFeedFragment;
import unnamed.PreferenceHelper;
import com.tencent.mobileqq.statistics.StatisticCollector;

public class QZoneFriendFeedFragment$5 implements Runnable {
    final FriendFeedFragment fragment;

    public QZoneFriendFeedFragment$5(FriendFeedFragment qZoneFriendFeedFragment) {
        this.fragment = qZoneFriendFeedFragment;
    }

    @Override
    public void run() {
        int weishiPushTimes = -1;
        try {
            int qzoneCallWeiShiPercent = LocalMultiProcConfig.getInt4Uin("qzone_call_weishi", 0, LoginData.getInstance().getUin());
            // Math.random() * 100 lies in [0, 100), so a stored percent of 30 passes about 30% of
            // runs, 0 never passes, and 100 or more always passes.
            if ((((double) qzoneCallWeiShiPercent) > Math.random() * 100.0d) && QzoneConfig.getInstance().getConfig("QZoneSetting", "CallWeiShiWns", 1) == 1) {
                long lastCallWeishiTime = PreferenceHelper.getLongValue("call_weishi_time", 0);
                // Within 86400000 ms (24 hours) of the stored time, the count is checked against
                // CallWeiShiTimes (default 2), so a count of 2 returns early; outside the window,
                // the window start is reset to now and the count is not read.
                if (System.currentTimeMillis() - lastCallWeishiTime < 86400000) {
                    weishiPushTimes = PreferenceHelper.getIntValue("cal_weishi_count", 0);
                    if (weishiPushTimes >= QzoneConfig.getInstance().getConfig("QZoneSetting", "CallWeiShiTimes", 2)) {
                        return;
                    }
                } else {
                    PreferenceHelper.setLongValue("call_weishi_time", System.currentTimeMillis());
                }
                PackageInfo info = null;
                try {
                    info = BaseApplicationImpl.getContext().getPackageManager().getPackageInfo(FriendFeedFragment.getWeishiPackage(), 0);
                } catch (Exception e) {
                }
                // A failed lookup leaves info null and counts as not installed; an installed app
                // whose version code is below CallWeiShiVersion (default 440) is also skipped with
                // no count change.
                if (info == null) {
                    if (QZLog.isColorLevel()) {
                        QZLog.i(FriendFeedFragment.TAG, "WeiShi:weishi not exit");
                    }
                } else if (QzoneConfig.getInstance().getConfig("QZoneSetting", "CallWeiShiVersion", 440) > info.versionCode) {
                    if (QZLog.isColorLevel()) {
                        QZLog.i(FriendFeedFragment.TAG, "WeiShi:weishi version low:" + info.versionCode);
                    }
                } else {
                    Intent intent = new Intent();
                    intent.setClassName(FriendFeedFragment.getWeishiPackage(), FriendFeedFragment.getWeishiPushService());
                    intent.putExtra(FriendFeedFragment.getSourceNameKey(), "qzone");
                    BaseApplicationImpl.getContext().startService(intent);
                    if (QZLog.isColorLevel()) {
                        QZLog.d(FriendFeedFragment.TAG, 2, "WeiShi:call weishi PushService");
                    }
                    // weishiPushTimes stays -1 when the window was just restarted, so the count
                    // starts over at 1; otherwise the read count grows by one, e.g. 1 becomes 2.
                    if (weishiPushTimes == -1) {
                        PreferenceHelper.setIntValue("cal_weishi_count", 1);
                    } else {
                        PreferenceHelper.setIntValue("cal_weishi_count", weishiPushTimes + 1);
                    }
                    HashMap<String, String> hashMap = new HashMap();
                    hashMap.put("resultcode", String.valueOf(0));
                    StatisticCollector.getInstance(BaseApplicationImpl.getContext()).reportEvent(LoginData.getInstance().getUinString(), "callweishifromfriendfeed", true, 0, 0, hashMap, null);
                }
            } else if (QZLog.isColorLevel()) {
                QZLog.d(FriendFeedFragment.TAG, 2, "WeiShi:not call weishi");
            }
        } catch (Throwable th) {
            QZLog.e(FriendFeedFragment.TAG, 1, th, new Object[0]);
        }
    }
}
