package com.syteria.module.feedcomponent.ui.canvasui;

import android.content.Context;
import android.util.AttributeSet;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.FeedRecommAction;
import com.syteria.module.feedcomponent.ui.FeedViewSection;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import mqq.app.MobileQQ;

/**
 * The recommended action under a feed (follow, download, open) on the canvas cell; canvas ads
 * show theirs in FeedCanvasAdRecommAction instead.
 */
public class CanvasRecommAction extends FeedRecommAction {
    /** Empty for a feed without a recommended action and for canvas ads. */
    public static final FeedViewSection.SectionController RecommActionController = new FeedViewSection.SectionController() {
        @Override
        public boolean isSectionEmpty(BusinessFeedData feedData, FeedViewSection.FeedViewOptions options) {
            return feedData == null || feedData.getRecommAction() == null || feedData.isCanvasAd();
        }
    };

    public CanvasRecommAction(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
