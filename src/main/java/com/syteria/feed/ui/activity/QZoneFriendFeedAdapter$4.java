package com.syteria.feed.ui.activity;

import android.view.View;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import unnamed.FriendFeedAdapter;

/**
 * A feed row was bound: the feed counts as shown and its exposure reports are sent, off the UI
 * thread.
 */
public class QZoneFriendFeedAdapter$4 implements Runnable {
    final FriendFeedAdapter adapter;
    final BusinessFeedData feedData;
    final View view;
    final int position;

    public QZoneFriendFeedAdapter$4(FriendFeedAdapter adapter, BusinessFeedData feedData, View view, int position) {
        this.adapter = adapter;
        this.feedData = feedData;
        this.view = view;
        this.position = position;
    }

    @Override
    public void run() {
        if (this.feedData == null) {
            return;
        }
        FriendFeedAdapter.callSuperHandleFeed(this.adapter, this.feedData);
        FriendFeedAdapter.callHandleFeedExposed(this.adapter, this.feedData, this.position);
        FriendFeedAdapter.callReportSpecialCareFeed(this.adapter, this.feedData);
        FriendFeedAdapter.callReportCardRecommendFeed(this.adapter, this.feedData);
        FriendFeedAdapter.callReportOperationClick(this.adapter, this.feedData);
    }
}
