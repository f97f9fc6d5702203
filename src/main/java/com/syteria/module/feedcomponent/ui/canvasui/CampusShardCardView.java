package com.syteria.module.feedcomponent.ui.canvasui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.FeedViewSection;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import mqq.app.MobileQQ;

/**
 * The campus share card of a feed, drawn on the canvas.
 */
public class CampusShardCardView extends FrameLayout {
    /** Empty for a feed without a share card. */
    public static final FeedViewSection.SectionController CampusCardController = new FeedViewSection.SectionController() {
        @Override
        public boolean isSectionEmpty(BusinessFeedData feedData, FeedViewSection.FeedViewOptions options) {
            return feedData == null || feedData.cellShareCard == null;
        }
    };

    public CampusShardCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
