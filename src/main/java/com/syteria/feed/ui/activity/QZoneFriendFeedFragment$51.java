package com.syteria.feed.ui.activity;

import unnamed.FriendFeedAdapter;
import unnamed.FriendFeedFragment;

/**
 * Limits the adapter to position feeds, then redraws.
 */
public class QZoneFriendFeedFragment$51 implements Runnable {
    final FriendFeedFragment f$this;
    final int position;

    public QZoneFriendFeedFragment$51(FriendFeedFragment qZoneFriendFeedFragment, int i) {
        this.f$this = qZoneFriendFeedFragment;
        this.position = i;
    }

    @Override
    public void run() {
        if (FriendFeedFragment.getFeedAdapter(this.f$this) != null) {
            // The list adapter is cast to FriendFeedAdapter after the feed adapter check.
            FriendFeedAdapter adapter = (FriendFeedAdapter) FriendFeedFragment.getFeedListAdapter(this.f$this);
            adapter.setFeedCountLimit(this.position);
            adapter.notifyDataSetChanged();
            this.f$this.notifyDataChanged();
        }
    }
}
