package com.syteria.module.feedcomponent.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.syteria.adapter.feedcomponent.FeedResources;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.ui.AbsFeedView;
import com.syteria.proxy.feedcomponent.ui.OnFeedElementClickListener;
import com.syteria.proxy.feedcomponent.ui.OnFeedEventListener;
import com.syteria.proxy.feedcomponent.ui.OnFeedFirstDrawListener;

import mqq.app.MobileQQ;

import unnamed.PauseListener;

/**
 * The cell of one feed in a feed list: title, content, operation bar, praise list and comments,
 * each a FeedViewSection over the views of the cell. It keeps the feed it shows, its place in the
 * list and the listeners the list hands it.
 */
public class FeedView extends AbsFeedView {
    /** Shared backgrounds of feed cells, recoloured in place when the skin changes. */
    public static Drawable colorDrawableMain = new ColorDrawable(FeedResources.getColor(26));
    public static Drawable colorDrawableAlt = new ColorDrawable(FeedResources.getColor(27));
    public static Drawable colorDrawableExtra = new ColorDrawable(FeedResources.getColor(12));
    /** Loaded second-part backgrounds of couple feeds, shared by all cells (list and detail page). */
    public static Drawable coupleFeedBackgroundDrawablePart2;
    public static Drawable detailCoupleFeedBackgroundDrawablePart2;
    Drawable mBackgroundDrawablePart2;
    Drawable mFeedSkinDrawable;
    protected int mFeedPosition;
    /** Place of a sub-feed inside its container feed. */
    public int positionInContainer;
    protected boolean hasRecommHeader;
    protected boolean hasSearchSeparator;
    protected boolean needFillBlackArea;
    protected int feedAlpha = 255;
    protected OnFeedElementClickListener mOnFeedElementClickListener;
    protected OnFeedEventListener onFeedEventListener;
    protected OnFeedFirstDrawListener onFeedFirstDrawListener;
    protected PauseListener feedViewPauseListener;

    public FeedView(Context context) {
        super(context);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public boolean isFeedExpanded() {
        return false;
    }

    @Override
    public boolean isFeedVisible() {
        return getVisibility() == VISIBLE;
    }

    @Override
    public void bindFeedData(BusinessFeedData businessFeedData) {
        this.feedData = businessFeedData;
        this.bindTime = System.currentTimeMillis();
        refreshFeed();
    }

    @Override
    public void bindFeedDataAt(BusinessFeedData businessFeedData, long time, boolean refresh) {
        this.feedData = businessFeedData;
        this.bindTime = time;
        if (refresh) {
            refreshFeed();
        }
    }

    @Override
    public void refreshFeed() {
        requestLayout();
        invalidate();
    }

    @Override
    public void setAlpha(int alpha) {
        this.feedAlpha = alpha;
        invalidate();
    }

    @Override
    public void setFeedPosition(int position) {
        this.mFeedPosition = position;
    }

    @Override
    public int getFeedPosition() {
        return mFeedPosition;
    }

    @Override
    public void setHasRecommHeader(boolean hasRecommHeader) {
        this.hasRecommHeader = hasRecommHeader;
    }

    @Override
    public void setHasSearchSeparator(boolean hasSearchSeparator) {
        this.hasSearchSeparator = hasSearchSeparator;
    }

    @Override
    public void setNeedFillBlackArea(boolean needFillBlackArea) {
        this.needFillBlackArea = needFillBlackArea;
    }

    @Override
    public void setOnFeedElementClickListener(OnFeedElementClickListener onFeedElementClickListener) {
        this.mOnFeedElementClickListener = onFeedElementClickListener;
    }

    @Override
    public void setOnFeedEventListener(OnFeedEventListener onFeedEventListener) {
        this.onFeedEventListener = onFeedEventListener;
    }

    @Override
    public void setOnFeedFirstDrawListener(OnFeedFirstDrawListener onFeedFirstDrawListener) {
        this.onFeedFirstDrawListener = onFeedFirstDrawListener;
    }

    /**
     * Told when this cell pauses; a popup anchored on the cell closes then.
     */
    public void setFeedViewPauseListener(PauseListener listener) {
        this.feedViewPauseListener = listener;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (feedViewPauseListener != null) {
            feedViewPauseListener.onPause();
        }
    }
}
