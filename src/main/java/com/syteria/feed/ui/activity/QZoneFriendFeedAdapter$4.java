package com.syteria.feed.ui.activity;

import android.view.View;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import unnamed.FriendFeedAdapter;

/**
 * A feed row was bound: the feed counts as shown and its exposure reports are sent, off the UI
 * thread.
 */
public class QZoneFriendFeedAdapter$4 implements Runnable {
    final FriendFeedAdapter this$0;
    final BusinessFeedData val$feedData;
    final View val$view;
    final int val$position;

    public QZoneFriendFeedAdapter$4(FriendFeedAdapter adapter, BusinessFeedData feedData, View view, int position) {
        this.this$0 = adapter;
        this.val$feedData = feedData;
        this.val$view = view;
        this.val$position = position;
    }

    @Override
    public void run() {
        if (this.val$feedData == null) {
            return;
        }
        FriendFeedAdapter.callSuperHandleFeed(this.this$0, this.val$feedData);
        FriendFeedAdapter.callHandleFeedExposed(this.this$0, this.val$feedData, this.val$position);
        FriendFeedAdapter.callReportSpecialCareFeed(this.this$0, this.val$feedData);
        FriendFeedAdapter.callReportCardRecommendFeed(this.this$0, this.val$feedData);
        FriendFeedAdapter.callReportOperationClick(this.this$0, this.val$feedData);
    }
}
