package com.syteria.module.feedcomponent.ui;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

/**
 * A part of a feed cell that is bound to one feed, follows the list's scroll state and fades with
 * the cell.
 */
public interface FeedChildView {
    void onStateScrolling();

    void onStateIdle();

    void setAlpha(int alpha);

    void setFeedData(BusinessFeedData feedData);

    void reset();

    boolean isLoaded();
}
