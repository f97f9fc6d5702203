/*
 * Builds each row of the new-friend feed list: it reuses or creates a feed view, pre-calculates
 * the item once, and binds it through the feed component UI interface. When the activity is in hot
 * feeds mode, hot recommended items have their recommend header's button type and both titles
 * cleared before binding. The constructor registers a recycle listener on the list, which is
 * skipped if the list is null.
 */
package com.syteria.feed.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import com.syteria.common.activities.base.QZoneBaseFeedAdapter;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.FeedComponentProxy;
import com.syteria.proxy.feedcomponent.IFeedComponentUI;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.ui.AbsFeedView;
import com.tencent.widget.AbsListView;
import com.tencent.widget.ListView;

import mqq.app.MobileQQ;

import unnamed.NewFriendFeedRecycleListener;

public class QZoneNewFriendFeedAdapter extends QZoneBaseFeedAdapter {
    private AbsListView.RecyclerListener recyclerListener;

    public QZoneNewFriendFeedAdapter(QZoneNewFriendFeedActivity qZoneNewFriendFeedActivity, ListView listView) {
        super(qZoneNewFriendFeedActivity);
        // Touches MobileQQ only when the dalvik verify hack flag is set
        if (NotDoVerifyClasses.DO_VERIFY) {
            MobileQQ.class.getName();
        }
        this.recyclerListener = new NewFriendFeedRecycleListener(this);
        if (listView != null) {
            listView.setRecyclerListener(this.recyclerListener);
        }
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        AbsFeedView feedView;
        if (view == null) {
            feedView = ((IFeedComponentUI) FeedComponentProxy.instance.getUiInterface()).createFeedViewWithOptions(this.activity, this.activity.getElementClickListener(), false, true);
        } else {
            feedView = (AbsFeedView) view;
            feedView.setOnFeedElementClickListener(this.activity.getElementClickListener());
        }
        // The item is fetched after the view is chosen, so a null item still returns a view, only
        // without binding.
        BusinessFeedData feedData = getFeedData(position);
        if (!(feedData == null || feedData.hasCalculate)) {
            feedData.preCalculate();
        }
        feedView.feedData = feedData;
        // The cast requires this adapter's activity to be a QZoneNewFriendFeedActivity, which the
        // constructor's parameter type ensures.
        QZoneNewFriendFeedActivity qZoneNewFriendFeedActivity = (QZoneNewFriendFeedActivity) this.activity;
        // The header fields are changed on the feed data itself, so they stay cleared for that
        // item until the data is replaced.
        if (feedData != null && qZoneNewFriendFeedActivity.hotFeedsMode && feedData.getFeedCommInfo().isHotRecommFeed()) {
            feedData.getRecommHeader().btnType = 0;
            feedData.getRecommHeader().leftTitle = "";
            feedData.getRecommHeader().rightTitle = "";
        }
        // The feed position counts the list's header rows: with 1 header, position 4 becomes 5.
        feedView.setFeedPosition(this.activity.getListContainer().getListView().getHeaderViewsCount() + position);
        if (feedData != null) {
            ((IFeedComponentUI) FeedComponentProxy.instance.getUiInterface()).bindFeedView(this.activity, feedView, feedData, false);
        }
        return feedView;
    }
}
