/*
 * Contract for detail page bottom ad sections: they take feed data and a click listener.
 */
package com.syteria.module.feedcomponent.ui;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import unnamed.FeedElementClickListener;

public interface DetailBottomAdBaseSection {
    void setFeedData(BusinessFeedData feedData);

    void setOnFeedElementClickListener(FeedElementClickListener listener);
}
