package com.syteria.feed.ui.activity;

import android.view.View;
import unnamed.FriendFeedFragment;

/**
 * Shows the empty view with a string resource message, but only while the list holds no
 * items.
 */
public class QZoneFriendFeedFragment$10 implements Runnable {
    final FriendFeedFragment fragment;
    final int messageResId;

    public QZoneFriendFeedFragment$10(FriendFeedFragment qZoneFriendFeedFragment, int i) {
        this.fragment = qZoneFriendFeedFragment;
        this.messageResId = i;
    }

    @Override
    public void run() {
        // If the adapter is null or the list holds items, nothing changes.
        if (FriendFeedFragment.getAdapter(this.fragment) != null && FriendFeedFragment.getListAdapter(this.fragment).getCount() == 0) {
            // 0 is View.VISIBLE. Visibility is set only when it differs.
            if (FriendFeedFragment.getEmptyView(this.fragment).getVisibility() != View.VISIBLE) {
                FriendFeedFragment.getEmptyView(this.fragment).setVisibility(View.VISIBLE);
            }
            FriendFeedFragment.getEmptyView(this.fragment).setMessage(this.fragment.getResources().getString(this.messageResId));
        }
    }
}
