/*
 * Treats the header section as empty for null data, sub feeds, or feeds whose recomm header is
 * null.
 */
package com.syteria.module.feedcomponent.ui;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

final class FeedRecommHeaderSectionController implements FeedViewSection.SectionController {
    @Override
    public boolean isSectionEmpty(BusinessFeedData feedData, FeedViewSection.FeedViewOptions options) {
        return feedData == null || feedData.isSubFeed || feedData.getRecommHeader() == null;
    }
}
