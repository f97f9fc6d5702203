package com.syteria.module.feedcomponent.ui.canvasui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.FeedViewSection;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import mqq.app.MobileQQ;

/**
 * The space card of a feed that shares a user's space, drawn on the canvas.
 */
public class CanvasQzoneCardView extends FrameLayout {
    /** Empty for a feed that is no space card. */
    public static final FeedViewSection.SectionController QzoneCardController = new FeedViewSection.SectionController() {
        @Override
        public boolean isSectionEmpty(BusinessFeedData feedData, FeedViewSection.FeedViewOptions options) {
            return feedData == null || !feedData.isQzoneCardFeed();
        }
    };

    public CanvasQzoneCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
