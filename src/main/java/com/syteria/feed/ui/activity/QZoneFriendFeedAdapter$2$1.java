package com.syteria.feed.ui.activity;

import unnamed.FeedCheckCallback;
import unnamed.FriendFeedAdapter;

/**
 * On the UI thread, once feed preload is on: the list hears that the bound row is displayed,
 * with the item count read now.
 */
public class QZoneFriendFeedAdapter$2$1 implements Runnable {
    final FeedCheckCallback this$1;

    public QZoneFriendFeedAdapter$2$1(FeedCheckCallback callback) {
        this.this$1 = callback;
    }

    @Override
    public void run() {
        FriendFeedAdapter.getListFragment(this.this$1.adapter).onFeedDisplayed(this.this$1.view, this.this$1.position, this.this$1.adapter.getCount(), this.this$1.feedData);
    }
}
