package com.syteria.module.feedcomponent.ui;

import android.content.Context;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.ui.AbsFeedView;
import com.syteria.proxy.feedcomponent.ui.OnFeedElementClickListener;
import com.syteria.proxy.feedcomponent.ui.OnFeedEventListener;
import com.syteria.proxy.feedcomponent.ui.OnFeedFirstDrawListener;

import java.util.ArrayList;

import mqq.app.MobileQQ;

/**
 * The cell of a container feed in a feed list (a feed holding sub feeds): it keeps the container
 * feed, its place in the list and the listeners the list hands it, and shows the sub feeds in a
 * scroll container area, one feed cell a page.
 */
abstract class ContainerFeedView extends AbsFeedView {
    protected int feedPosition;
    protected int feedAlpha = 255;
    protected boolean hasRecommHeader;
    protected boolean hasSearchSeparator;
    protected boolean needFillBlackArea;
    public OnFeedElementClickListener elementClickListener;
    protected OnFeedEventListener feedEventListener;
    protected OnFeedFirstDrawListener feedFirstDrawListener;
    protected final FeedScrollContainerArea scrollContainerArea;

    ContainerFeedView(Context context) {
        super(context);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        setOrientation(VERTICAL);
        scrollContainerArea = new FeedScrollContainerArea(context, null);
        addView(scrollContainerArea, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public BusinessFeedData getFeedData() {
        return feedData;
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
        bindFeedDataAt(businessFeedData, System.currentTimeMillis(), true);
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
        boolean empty = FeedScrollContainerArea.ScrollContainerController.isSectionEmpty(feedData, null);
        scrollContainerArea.setVisibility(empty ? GONE : VISIBLE);
        if (!empty) {
            scrollContainerArea.setScrollContent(feedData, new ArrayList<BusinessFeedData>(feedData.getRecBusinessFeedDatas()));
        }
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
        this.feedPosition = position;
        scrollContainerArea.setFeedPosition(position);
    }

    @Override
    public int getFeedPosition() {
        return feedPosition;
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
    public void setOnFeedElementClickListener(OnFeedElementClickListener listener) {
        this.elementClickListener = listener;
        scrollContainerArea.setOnFeedElementClickListener(listener);
    }

    @Override
    public void setOnFeedEventListener(OnFeedEventListener listener) {
        this.feedEventListener = listener;
    }

    @Override
    public void setOnFeedFirstDrawListener(OnFeedFirstDrawListener listener) {
        this.feedFirstDrawListener = listener;
    }
}
