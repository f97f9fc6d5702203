package com.syteria.module.feedcomponent.ui.canvasui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.FeedViewSection;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import mqq.app.MobileQQ;

/**
 * The title of a feed cell (who posted, when), drawn on the canvas; the forwarded feed's title
 * inside a forward is marked as forward.
 */
public class CanvasTitleView extends TextView {
    /** The title of the feed itself: empty for the feeds the cell shows without a title. */
    public static final FeedViewSection.SectionController TitleController = new FeedViewSection.SectionController() {
        @Override
        public boolean isSectionEmpty(BusinessFeedData feedData, FeedViewSection.FeedViewOptions options) {
            return feedData == null || feedData.getFeedCommInfo().isBizRecomFamousFeeds() || feedData.isSpecialCareInContainerFeed()
                    || (feedData.isSubFeed && feedData.parentContainerSubType == 1L)
                    || (feedData.parentFeedData != null && feedData.parentFeedData.isFriendLikeContainer());
        }
    };

    /** The title of the forwarded feed: empty for a feed that forwards nothing. */
    public static final FeedViewSection.SectionController ForwardTitleController = new FeedViewSection.SectionController() {
        @Override
        public boolean isSectionEmpty(BusinessFeedData feedData, FeedViewSection.FeedViewOptions options) {
            return feedData == null || feedData.getOriginalInfo() == null;
        }
    };

    boolean isForward;

    public CanvasTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public boolean isForward() {
        return isForward;
    }

    public void setIsForward(boolean isForward) {
        this.isForward = isForward;
    }

    /** The title pulses once when a high five on the feed has been counted. */
    public void startHighFiveCountAnimation() {
        ScaleAnimation animation = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(200);
        animation.setRepeatCount(1);
        animation.setRepeatMode(Animation.REVERSE);
        startAnimation(animation);
    }
}
