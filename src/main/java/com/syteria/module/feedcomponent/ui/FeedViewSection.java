package com.syteria.module.feedcomponent.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.PictureUrl;
import com.syteria.proxy.feedcomponent.ui.OnFeedElementClickListener;

import mqq.app.MobileQQ;

/**
 * One part of a feed cell (title, content, operation bar, comments ...). It finds its views in the
 * cell when made, and redraws them from its feed data in refreshContent.
 */
public abstract class FeedViewSection {
    /**
     * Tells a section from the feed it is to show whether it has anything to show: an empty
     * section keeps its view out of the cell or hidden.
     */
    public interface SectionController {
        boolean isSectionEmpty(BusinessFeedData feedData, FeedViewOptions options);
    }

    /** How the cell shows its feed; handed on to the section controllers with the feed. */
    public static class FeedViewOptions {
    }

    protected Context context;
    public FeedView feedView;
    public int feedPosition;
    public OnFeedElementClickListener elementClickListener;

    public FeedViewSection(Context context, FeedView feedView) {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.context = context;
        this.feedView = feedView;
        bindViews(feedView);
    }

    /** A section outside a feed cell: its views are found under view. */
    public FeedViewSection(Context context, View view, Object extra) {
        this.context = context;
        bindViews(view);
    }

    protected void bindViews(FeedView feedView) {
    }

    protected void bindViews(View view) {
    }

    protected void refreshContent() {
    }

    /** Redraws the section from the data set on it, for a section outside a feed cell. */
    public void update() {
        refreshContent();
    }

    public void setOnFeedElementClickListener(OnFeedElementClickListener listener) {
        this.elementClickListener = listener;
    }

    public void setFeedPosition(int position) {
        this.feedPosition = position;
    }

    /** True for a missing picture url or one with no address. */
    public static boolean isPicUrlEmpty(PictureUrl pictureUrl) {
        return pictureUrl == null || TextUtils.isEmpty(pictureUrl.url);
    }

    public Context getContext() {
        return this.context;
    }

    protected void showView(View view) {
        setViewState(View.VISIBLE, view);
    }

    protected void hideView(View view) {
        setViewState(View.GONE, view);
    }

    /** Sets the visibility of a view of the section; a view the cell lacks is skipped. */
    protected void setViewState(int visibility, View view) {
        if (view != null && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }
}
