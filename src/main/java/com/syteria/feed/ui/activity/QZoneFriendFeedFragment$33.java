/*
 * Saves the fragment class's static sRefreshTime under the destroy-time key for the current uin;
 * it needs no fragment instance.
 */
package com.syteria.feed.ui.activity;

import com.syteria.common.account.LoginData;

import unnamed.FriendFeedFragment;
import unnamed.PreferenceHelper;

public final class QZoneFriendFeedFragment$33 implements Runnable {
    @Override
    public void run() {
        PreferenceHelper.setLongForUin(FriendFeedFragment.FRIEND_FEED_DESTROY_TIME_KEY, FriendFeedFragment.sRefreshTime, LoginData.getInstance().getUin());
    }
}
