/*
 * Builds compact relation-feed rows with FeedRelationListItemView instead of the feed component's
 * views, setting the user, one preview, the publish time and the content for each item. The
 * preview is chosen in a fixed order. In feed mode 3 there is no picture, only the original
 * summary. Otherwise pictures come first, or the first picture's URL with kind 5 when the item
 * also has audio; then a video URL with kind 3, then a music cover with kind 2. An item with audio
 * but no pictures or video gets kind 5 with no URL. Anything else gets no picture, only the
 * original summary.
 */
package com.syteria.feed.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.syteria.common.activities.base.QZoneBaseFeedActivity;
import com.syteria.common.activities.base.QZoneBaseFeedAdapter;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.component.FeedRelationListItemView;
import com.syteria.proxy.albumcomponent.util.DateUtil;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.PictureItem;

import mqq.app.MobileQQ;

public class QZoneRelationFeedAdapter extends QZoneBaseFeedAdapter {
    public QZoneRelationFeedAdapter(QZoneRelationFeedActivity qZoneRelationFeedActivity) {
        super(qZoneRelationFeedActivity);
        // Touches MobileQQ only when the dalvik verify hack flag is set
        if (NotDoVerifyClasses.DO_VERIFY) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        FeedRelationListItemView feedRelationListItemView = null;
        if (view != null) {
            feedRelationListItemView = (FeedRelationListItemView) view;
        }
        // A new item view is made only when the list passes no convert view.
        if (feedRelationListItemView == null) {
            feedRelationListItemView = new FeedRelationListItemView(this.activity);
        }
        BusinessFeedData feedData = getFeedData(position);
        // The position is set even when the item is null; all other fields are filled only for a
        // non-null item.
        feedRelationListItemView.setPosition(position);
        if (feedData != null) {
            feedRelationListItemView.setUser(feedData.getUser());
            // The feed mode is read through a static method on the base activity, not from this
            // adapter's activity instance.
            if (QZoneBaseFeedActivity.getFeedMode() == 3) {
                feedRelationListItemView.setPicture(null, 0, null);
                // The summary is set in this branch only when it is non-empty.
                if (!(feedData == null || TextUtils.isEmpty(feedData.getOriginalInfoSafe().getCellSummary().summary))) {
                    feedRelationListItemView.setSummary(feedData.getOriginalInfoSafe().getCellSummary().summary);
                }
            } else if (feedData != null && feedData.getPictureInfo() != null && feedData.getPictureInfo().pics != null && feedData.getPictureInfo().pics.size() > 0) {
                // Example: an item with 3 pictures and audio calls setPicture(null, 5, URL of
                // picture 0) instead of passing the list.
                if (feedData == null || feedData.getAudioInfo() == null) {
                    feedRelationListItemView.setPicture(feedData.getPictureInfo().pics, 0, null);
                } else {
                    feedRelationListItemView.setPicture(null, 5, ((PictureItem) feedData.getPictureInfo().pics.get(0)).currentUrl);
                }
            } else if (feedData != null && feedData.getVideoInfo() != null && feedData.getVideoInfo().currentUrl != null) {
                feedRelationListItemView.setPicture(null, 3, feedData.getVideoInfo().currentUrl);
            } else if (feedData == null || feedData.getAudioInfo() == null) {
                if (feedData != null && feedData.getMusicInfo() != null && feedData.getMusicInfo().coverUrl != null) {
                    feedRelationListItemView.setPicture(null, 2, feedData.getMusicInfo().coverUrl);
                } else {
                    feedRelationListItemView.setPicture(null, 0, null);
                    feedRelationListItemView.setSummary(feedData.getOriginalInfoSafe().getCellSummary().summary);
                }
            } else {
                feedRelationListItemView.setPicture(null, 5, null);
            }
            // The publish time comes from the common info's time, formatted with
            // DateUtil.formatTime with its flag set to true.
            feedRelationListItemView.setPublishTimeDesc(DateUtil.formatTime(feedData.getFeedCommInfo().time, true));
            feedRelationListItemView.setContent(feedData.getTitleInfo().title, feedData.getTitleInfo().user, feedData.getCellSummary().summary);
            // The click listener is attached only for a non-null item, after all content is set.
            feedRelationListItemView.setOnFeedElementClickListener(this.activity.getElementClickListener());
        }
        return feedRelationListItemView;
    }
}
