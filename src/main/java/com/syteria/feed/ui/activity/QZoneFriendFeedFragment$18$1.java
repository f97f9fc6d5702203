package com.syteria.feed.ui.activity;

import unnamed.FeedPageManager;

/**
 * Notifies FeedPageManager that the fragment's page is shown.
 */
class QZoneFriendFeedFragment$18$1 implements Runnable {
    final QZoneFriendFeedFragment$18 this$1;

    QZoneFriendFeedFragment$18$1(QZoneFriendFeedFragment$18 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void run() {
        FeedPageManager.getInstance().onPageShown(this.this$1.f$this);
    }
}
