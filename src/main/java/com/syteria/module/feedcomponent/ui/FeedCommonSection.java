package com.syteria.module.feedcomponent.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.ui.OnFeedElementClickListener;

import mqq.app.MobileQQ;

/**
 * A section of the feed cell shown by one view of the given class. The view is made and put into
 * the cell only when a feed first needs it; the controller tells from each feed whether the
 * section has anything to show.
 */
public class FeedCommonSection extends FeedViewSection {
    final Class<? extends View> viewClass;
    final SectionController controller;
    final ViewGroup.LayoutParams layoutParams;
    int viewId = View.NO_ID;
    View view;
    BusinessFeedData feedData;

    public FeedCommonSection(Context context, Class<? extends View> viewClass, SectionController controller, FeedView feedView) {
        this(context, viewClass, controller, feedView, null);
    }

    public FeedCommonSection(Context context, Class<? extends View> viewClass, SectionController controller, FeedView feedView, ViewGroup.LayoutParams layoutParams) {
        super(context, feedView);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.viewClass = viewClass;
        this.controller = controller;
        this.layoutParams = layoutParams;
    }

    /** The id the section's view gets when it is made (at once if it exists already). */
    public FeedCommonSection setViewId(int viewId) {
        this.viewId = viewId;
        if (view != null) {
            view.setId(viewId);
        }
        return this;
    }

    /**
     * Shows the section's view for the feed, making it first if needed; an empty section hides
     * a view it already has.
     */
    public void setFeedData(BusinessFeedData feedData, FeedViewOptions options) {
        this.feedData = feedData;
        if (controller != null && controller.isSectionEmpty(feedData, options)) {
            hideView(view);
        } else {
            showView(insertView());
        }
    }

    /** Makes the section's view and puts it into the cell, once; returns it. */
    public View insertView() {
        if (view == null) {
            view = createView();
            if (viewId != View.NO_ID) {
                view.setId(viewId);
            }
            if (view instanceof BaseFeedView) {
                ((BaseFeedView) view).setOnFeedElementClickListener(elementClickListener);
                ((BaseFeedView) view).setFeedPosition(feedPosition);
            }
            feedView.addSectionView(this, view, layoutParams);
        }
        return view;
    }

    public View getView() {
        return view;
    }

    /** How far below the top of the cell the section's view ends; 0 without a view. */
    public int getOffsetHeight() {
        return view == null ? 0 : view.getBottom();
    }

    /** The views are made as from a layout (context and attributes), else from the context alone. */
    private View createView() {
        try {
            try {
                return viewClass.getConstructor(Context.class, AttributeSet.class).newInstance(context, null);
            } catch (NoSuchMethodException e) {
                return viewClass.getConstructor(Context.class).newInstance(context);
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot make the view of section " + viewClass.getName(), e);
        }
    }

    @Override
    public void setOnFeedElementClickListener(OnFeedElementClickListener listener) {
        super.setOnFeedElementClickListener(listener);
        if (view instanceof BaseFeedView) {
            ((BaseFeedView) view).setOnFeedElementClickListener(listener);
        }
    }

    @Override
    public void setFeedPosition(int position) {
        super.setFeedPosition(position);
        if (view instanceof BaseFeedView) {
            ((BaseFeedView) view).setFeedPosition(position);
        }
    }
}
