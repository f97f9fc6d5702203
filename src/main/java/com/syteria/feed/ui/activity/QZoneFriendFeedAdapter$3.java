package com.syteria.feed.ui.activity;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import unnamed.FriendFeedAdapter;

/**
 * An ad container row was created: its ad report goes to the list's handler.
 */
public class QZoneFriendFeedAdapter$3 implements Runnable {
    final FriendFeedAdapter this$0;
    final BusinessFeedData val$feedData;
    final int val$position;

    public QZoneFriendFeedAdapter$3(FriendFeedAdapter adapter, BusinessFeedData feedData, int position) {
        this.this$0 = adapter;
        this.val$feedData = feedData;
        this.val$position = position;
    }

    @Override
    public void run() {
        FriendFeedAdapter.callSendAdvReport(this.this$0, this.val$feedData, this.val$position);
    }
}
