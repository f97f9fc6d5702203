/*
 * Writes the fragment's current need-refresh value back through its setter, so whatever
 * setNeedRefresh does runs with an unchanged value.
 */
package com.syteria.feed.ui.activity;

import unnamed.FriendFeedFragment;

public class QZoneFriendFeedFragment$44 implements Runnable {
    final FriendFeedFragment fragment;

    public QZoneFriendFeedFragment$44(FriendFeedFragment qZoneFriendFeedFragment) {
        this.fragment = qZoneFriendFeedFragment;
    }

    @Override
    public void run() {
        FriendFeedFragment.setNeedRefresh(this.fragment, FriendFeedFragment.isNeedRefresh(this.fragment));
    }
}
