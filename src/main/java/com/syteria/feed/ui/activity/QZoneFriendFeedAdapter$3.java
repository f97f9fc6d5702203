package com.syteria.feed.ui.activity;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import unnamed.FriendFeedAdapter;

/**
 * An ad container row was created: its ad report goes to the list's handler.
 */
public class QZoneFriendFeedAdapter$3 implements Runnable {
    final FriendFeedAdapter adapter;
    final BusinessFeedData feedData;
    final int position;

    public QZoneFriendFeedAdapter$3(FriendFeedAdapter adapter, BusinessFeedData feedData, int position) {
        this.adapter = adapter;
        this.feedData = feedData;
        this.position = position;
    }

    @Override
    public void run() {
        FriendFeedAdapter.callSendAdvReport(this.adapter, this.feedData, this.position);
    }
}
