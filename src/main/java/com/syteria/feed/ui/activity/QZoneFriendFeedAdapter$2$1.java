package com.syteria.feed.ui.activity;

import unnamed.FeedCheckCallback;
import unnamed.FriendFeedAdapter;

/**
 * On the UI thread, once feed preload is on: the list hears that the bound row is displayed,
 * with the item count read now.
 */
public class QZoneFriendFeedAdapter$2$1 implements Runnable {
    final FeedCheckCallback callback;

    public QZoneFriendFeedAdapter$2$1(FeedCheckCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        FriendFeedAdapter.getListFragment(this.callback.adapter).onFeedDisplayed(this.callback.view, this.callback.position, this.callback.adapter.getCount(), this.callback.feedData);
    }
}
