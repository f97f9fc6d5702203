package com.syteria.feed.ui.activity;

import android.view.View;
import unnamed.FriendFeedFragment;

/**
 * Shows the empty view with a string resource message, but only while the list already holds
 * items.
 */
public class QZoneFriendFeedFragment$10 implements Runnable {
    final FriendFeedFragment f$this;
    final int messageResId;

    public QZoneFriendFeedFragment$10(FriendFeedFragment qZoneFriendFeedFragment, int i) {
        this.f$this = qZoneFriendFeedFragment;
        this.messageResId = i;
    }

    @Override
    public void run() {
        // If the adapter is null or the list is empty, nothing changes.
        if (FriendFeedFragment.getAdapter(this.f$this) != null && FriendFeedFragment.getListAdapter(this.f$this).getCount() > 0) {
            // 0 is View.VISIBLE. Visibility is set only when it differs.
            if (FriendFeedFragment.getEmptyView(this.f$this).getVisibility() != View.VISIBLE) {
                FriendFeedFragment.getEmptyView(this.f$this).setVisibility(View.VISIBLE);
            }
            FriendFeedFragment.getEmptyView(this.f$this).setMessage(this.f$this.getResources().getString(this.messageResId));
        }
    }
}
