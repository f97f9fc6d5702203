/*
 * Notifies the fragment of a data change only if the foot banner is shown, and then sets the foot
 * banner flag to false whether or not it was.
 */
package com.syteria.feed.ui.activity;

import unnamed.FriendFeedFragment;

public class QZoneFriendFeedFragment$28 implements Runnable {
    final FriendFeedFragment fragment;

    public QZoneFriendFeedFragment$28(FriendFeedFragment qZoneFriendFeedFragment) {
        this.fragment = qZoneFriendFeedFragment;
    }

    @Override
    public void run() {
        if (FriendFeedFragment.isFootBannerShown(this.fragment)) {
            this.fragment.notifyDataChanged();
        }
        FriendFeedFragment.setFootBannerFlag(this.fragment, false);
    }
}
