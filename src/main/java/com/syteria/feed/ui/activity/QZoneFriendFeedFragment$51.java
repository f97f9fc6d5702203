/*
 * Caps how many feeds the list adapter shows and redraws the list, doing nothing when the fragment
 * has no feed adapter.
 */
package com.syteria.feed.ui.activity;

import unnamed.FriendFeedAdapter;
import unnamed.FriendFeedFragment;

/**
 * Limits the adapter to position feeds, then redraws.
 */
public class QZoneFriendFeedFragment$51 implements Runnable {
    final FriendFeedFragment fragment;
    final int position;

    public QZoneFriendFeedFragment$51(FriendFeedFragment qZoneFriendFeedFragment, int i) {
        this.fragment = qZoneFriendFeedFragment;
        this.position = i;
    }

    @Override
    public void run() {
        // The null check uses getFeedAdapter while the cast uses getFeedListAdapter, so the latter
        // must return a FriendFeedAdapter whenever the former is non-null.
        if (FriendFeedFragment.getFeedAdapter(this.fragment) != null) {
            FriendFeedAdapter adapter = (FriendFeedAdapter) FriendFeedFragment.getFeedListAdapter(this.fragment);
            adapter.setFeedCountLimit(this.position);
            adapter.notifyDataSetChanged();
            this.fragment.notifyDataChanged();
        }
    }
}
