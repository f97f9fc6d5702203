package com.syteria.feed.ui.activity;

import com.syteria.common.logic.report.MiscReportUtils;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import unnamed.FriendFeedFragment;

/**
 * Reports at most one container feed, then the audio and live video exposure, then the feed itself.
 */
public class QZoneFriendFeedFragment$59 implements Runnable {
    final FriendFeedFragment fragment;
    final BusinessFeedData feedData;
    final int position;

    public QZoneFriendFeedFragment$59(FriendFeedFragment qZoneFriendFeedFragment, BusinessFeedData businessFeedData, int i) {
        this.fragment = qZoneFriendFeedFragment;
        this.feedData = businessFeedData;
        this.position = i;
    }

    @Override
    public void run() {
        // A live-show container takes precedence over school or follow-more card containers.
        if (this.feedData != null && this.feedData.isRecommendLiveShowContainerFeed()) {
            MiscReportUtils.reportLiveShowFeed(this.feedData, this.position);
        } else if (this.feedData != null && (this.feedData.isCardSchoolRecommendContainerFeed() || this.feedData.isCardFollowMoreRecommendContainerFeed())) {
            MiscReportUtils.reportRecommendFeed(this.feedData, this.position);
        }
        // These three steps run even when feedData is null.
        this.fragment.reportAudioFeed(this.feedData);
        this.fragment.reportLiveVideoExposure(this.feedData);
        MiscReportUtils.reportFeed(this.feedData, this.position);
    }
}
