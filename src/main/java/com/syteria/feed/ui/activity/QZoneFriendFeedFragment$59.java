package com.syteria.feed.ui.activity;

import com.syteria.common.logic.report.MiscReportUtils;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import unnamed.FriendFeedFragment;

/**
 * Reports at most one container feed, then the audio and live video exposure, then the feed itself.
 */
public class QZoneFriendFeedFragment$59 implements Runnable {
    final FriendFeedFragment f$this;
    final BusinessFeedData val$feedData;
    final int val$position;

    public QZoneFriendFeedFragment$59(FriendFeedFragment qZoneFriendFeedFragment, BusinessFeedData businessFeedData, int i) {
        this.f$this = qZoneFriendFeedFragment;
        this.val$feedData = businessFeedData;
        this.val$position = i;
    }

    @Override
    public void run() {
        // A live-show container takes precedence over school or follow-more card containers.
        if (this.val$feedData != null && this.val$feedData.isRecommendLiveShowContainerFeed()) {
            MiscReportUtils.reportLiveShowFeed(this.val$feedData, this.val$position);
        } else if (this.val$feedData != null && (this.val$feedData.isCardSchoolRecommendContainerFeed() || this.val$feedData.isCardFollowMoreRecommendContainerFeed())) {
            MiscReportUtils.reportRecommendFeed(this.val$feedData, this.val$position);
        }
        // These three steps run even when val$feedData is null.
        this.f$this.reportAudioFeed(this.val$feedData);
        this.f$this.reportLiveVideoExposure(this.val$feedData);
        MiscReportUtils.reportFeed(this.val$feedData, this.val$position);
    }
}
