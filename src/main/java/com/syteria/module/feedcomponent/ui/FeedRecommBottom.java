/*
 * Shows a "view more" guide line at the bottom of a feed. setFeedData stores the feed's view-more
 * cell, and loadContent writes its guide text into the inflated TextView. A click anywhere on the
 * view goes to a single listener.
 */
package com.syteria.module.feedcomponent.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.syteria.adapter.feedcomponent.FeedResources;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellViewMore;

import mqq.app.MobileQQ;

import unnamed.FeedRecommBottomClickListener;
import android.view.View;

public class FeedRecommBottom extends BaseFeedView {
    private CellViewMore viewMore;
    private BusinessFeedData feedData;
    private TextView guideTextView;

    /**
     * Static accessor for the stored view-more cell; it stays null until a feed with one has been
     * set.
     */
    public static CellViewMore getViewMore(FeedRecommBottom feedRecommBottom) {
        return feedRecommBottom.viewMore;
    }

    public FeedRecommBottom(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
        initViews(context);
    }

    void initViews(Context context) {
        LayoutInflater.from(context).inflate(FeedResources.getLayoutRes(1699), this);
        this.guideTextView = (TextView) findViewById(FeedResources.getViewId(2607));
        setOnClickListener(new FeedRecommBottomClickListener(this));
    }

    public void setFeedData(BusinessFeedData feedData) {
        this.feedData = feedData;
        // A feed without a view-more cell leaves the previously stored one in place.
        if (feedData != null && feedData.getCellViewMore() != null) {
            this.viewMore = feedData.getCellViewMore();
        }
    }

    @Override
    protected boolean isLoaded() {
        // Always false, regardless of the stored data.
        return false;
    }

    @Override
    protected void loadContent() {
        // Nothing is shown unless both the guide view and a view-more cell exist; the text view's
        // visibility is otherwise left as it was.
        if (this.guideTextView != null && this.viewMore != null) {
            this.guideTextView.setText(this.viewMore.guide_content);
            this.guideTextView.setVisibility(View.VISIBLE);
        }
    }
}
