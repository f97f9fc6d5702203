/*
 * Marks the captured feed as shown in the FeedGiftManager singleton when run; the feed object is
 * captured at construction and passed by reference.
 */
package com.syteria.feed.ui.activity;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import unnamed.FeedGiftManager;
import unnamed.FriendFeedFragment;

public class QZoneFriendFeedFragment$37 implements Runnable {
    final FriendFeedFragment fragment;
    final BusinessFeedData feedData;

    public QZoneFriendFeedFragment$37(FriendFeedFragment qZoneFriendFeedFragment, BusinessFeedData businessFeedData) {
        this.fragment = qZoneFriendFeedFragment;
        this.feedData = businessFeedData;
    }

    @Override
    public void run() {
        FeedGiftManager.getInstance().markFeedShown(this.feedData);
    }
}
