package com.syteria.module.feedcomponent.ui;

import android.content.Context;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import mqq.app.MobileQQ;

/**
 * The section of the recommended videos under a video feed on the detail page.
 */
public class FeedRecommVideoSection extends FeedCommonSection {
    /** Empty for a feed without recommended videos. */
    public static final SectionController RecommVideoController = new SectionController() {
        @Override
        public boolean isSectionEmpty(BusinessFeedData feedData, FeedViewOptions options) {
            return feedData == null || feedData.getVideoRecommendInfo() == null || feedData.getVideoRecommendInfo().isEmpty();
        }
    };

    public FeedRecommVideoSection(Context context, FeedView feedView) {
        super(context, FeedRecommVideoView.class, RecommVideoController, feedView);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
