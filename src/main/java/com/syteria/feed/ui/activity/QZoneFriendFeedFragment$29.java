/*
 * Records in the multi-process config that the first entry to the friend feed has happened, by
 * setting key_first_enter_friend_feed to false.
 */
package com.syteria.feed.ui.activity;

import cooperation.qzone.LocalMultiProcConfig;

import unnamed.FriendFeedFragment;

public class QZoneFriendFeedFragment$29 implements Runnable {
    final FriendFeedFragment fragment;

    public QZoneFriendFeedFragment$29(FriendFeedFragment qZoneFriendFeedFragment) {
        this.fragment = qZoneFriendFeedFragment;
    }

    @Override
    public void run() {
        LocalMultiProcConfig.putBool("key_first_enter_friend_feed", false);
    }
}
