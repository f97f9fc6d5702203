package com.syteria.feed.ui.activity;

import com.syteria.common.account.LoginData;

import unnamed.FeedActionState;
import com.syteria.proxy.feedcomponent.FeedComponentProxy;
import unnamed.FeedService;
import unnamed.FriendFeedFragment;
import unnamed.PreferenceHelper;

/**
 * Loads the feed action report settings for the current uin into FeedService and FeedActionState.
 */
public class QZoneFriendFeedFragment$58 implements Runnable {
    final FriendFeedFragment f$this;

    public QZoneFriendFeedFragment$58(FriendFeedFragment qZoneFriendFeedFragment) {
        this.f$this = qZoneFriendFeedFragment;
    }

    @Override
    public void run() {
        ((FeedService) FeedComponentProxy.INSTANCE.getServiceInterface()).setIsFeedActionReportNeeded(PreferenceHelper.getBooleanForUin(false, LoginData.getInstance().getUin()));
        // Defaults: report-needed false, reportFlag 1, and the current time in seconds.
        FeedActionState.reportFlag = PreferenceHelper.getIntForUin(1, LoginData.getInstance().getUin());
        // Divided by 1000, so the last report time is in seconds, not milliseconds.
        FeedActionState.getTimeRecord().setLastReportTime(PreferenceHelper.getLongForUin(System.currentTimeMillis() / 1000, LoginData.getInstance().getUin()));
    }
}
