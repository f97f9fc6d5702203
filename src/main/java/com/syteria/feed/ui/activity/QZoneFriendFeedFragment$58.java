/*
 * Copies three per-uin stored values into static and service state: whether feed reporting is
 * enabled (default false), the report network flag (default 1), and the last report time (default
 * now, in seconds).
 */
package com.syteria.feed.ui.activity;

import com.syteria.common.account.LoginData;

import com.syteria.proxy.feedcomponent.adapter.feedreport.FeedActionReportHelper;
import com.syteria.proxy.feedcomponent.FeedComponentProxy;
import com.syteria.proxy.feedcomponent.IFeedComponentService;
import unnamed.FriendFeedFragment;
import unnamed.PreferenceHelper;
import unnamed.PrefKeys;

/**
 * Loads the feed action report settings for the current uin into the feed component service and FeedActionReportHelper.
 */
public class QZoneFriendFeedFragment$58 implements Runnable {
    final FriendFeedFragment fragment;

    public QZoneFriendFeedFragment$58(FriendFeedFragment qZoneFriendFeedFragment) {
        this.fragment = qZoneFriendFeedFragment;
    }

    @Override
    public void run() {
        ((IFeedComponentService) FeedComponentProxy.INSTANCE.getServiceInterface()).setFeedEnabled(PreferenceHelper.getBoolean(PrefKeys.KEY_FEED_ACTION_REPORT_IS_REPORT_NEEDED, false, LoginData.getInstance().getUin()));
        FeedActionReportHelper.reportFlag = PreferenceHelper.getInt(PrefKeys.KEY_FEED_ACTION_REPORT_REPORT_NETWORK_TAG, 1, LoginData.getInstance().getUin());
        // The default divides milliseconds by 1000, so a uin with no stored time gets the current
        // time in whole seconds, e.g. 5000 ms becomes 5.
        FeedActionReportHelper.getInstance().setLastReportTime(PreferenceHelper.getLong(PrefKeys.KEY_FEED_ACTION_REPORT_TIME_TAG, System.currentTimeMillis() / 1000, LoginData.getInstance().getUin()));
    }
}
