/*
 * Shows the sign-in entry and top menu, then, if a launch time has been recorded, logs it, reports
 * it as a UI switch cost and clears it, and finally stores the current time under the photo-guide
 * entry key.
 */
package com.syteria.feed.ui.activity;

import com.syteria.common.account.LoginData;
import com.tencent.common.app.BaseApplicationImpl;

import cooperation.qzone.LocalMultiProcConfig;
import cooperation.qzone.util.QZLog;

import unnamed.FriendFeedFragment;
import com.tencent.mobileqq.utils.PerformanceReportUtils;

public class QZoneFriendFeedFragment$19 implements Runnable {
    final FriendFeedFragment fragment;

    public QZoneFriendFeedFragment$19(FriendFeedFragment qZoneFriendFeedFragment) {
        this.fragment = qZoneFriendFeedFragment;
    }

    @Override
    public void run() {
        FriendFeedFragment.showSignInEntry(this.fragment);
        FriendFeedFragment.showTopMenu(this.fragment);
        // Resetting to 0 after the report means a later run reports nothing until a new positive
        // launch time is set; zero or negative values are skipped.
        if (FriendFeedFragment.getLaunchTime(this.fragment) > 0) {
            QZLog.i("qzone_launch", 1, new Object[]{"uiSwitch launchCost:", Long.valueOf(FriendFeedFragment.getLaunchTime(this.fragment))});
            PerformanceReportUtils.reportUISwitchCost(BaseApplicationImpl.getContext(), LoginData.getInstance().getUinString(), 3, FriendFeedFragment.getLaunchTime(this.fragment));
            FriendFeedFragment.setLaunchTime(this.fragment, 0);
        }
        LocalMultiProcConfig.putLong("key_photo_guide_enter_qzone_date", System.currentTimeMillis());
    }
}
