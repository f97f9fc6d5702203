/*
 * When the first-time flag is still true (its default) and the
 * firstTimeEnterFriendFeedsNeedGetMainpage setting is not 0, asks the feed cache manager to
 * refresh the current uin's feed.
 */
package com.syteria.feed.ui.activity;

import com.syteria.common.account.LoginData;

import common.config.service.QzoneConfig;

import unnamed.FeedCacheManager;
import unnamed.FriendFeedFragment;
import unnamed.PreferenceHelper;

public class QZoneFriendFeedFragment$60 implements Runnable {
    final FriendFeedFragment fragment;

    public QZoneFriendFeedFragment$60(FriendFeedFragment qZoneFriendFeedFragment) {
        this.fragment = qZoneFriendFeedFragment;
    }

    @Override
    public void run() {
        if (QzoneConfig.getInstance().getConfig("QZoneSetting", "firstTimeEnterFriendFeedsNeedGetMainpage", 1) != 0 && PreferenceHelper.getBooleanValue("key_first_time_enter_friend_feeds", true)) {
            FeedCacheManager.getInstance().refreshFeed(LoginData.getInstance().getUin(), this.fragment.getHandler());
            // The flag is cleared right after the request is issued, so later runs skip the
            // refresh whatever its outcome.
            PreferenceHelper.setBooleanValue("key_first_time_enter_friend_feeds", false);
        }
    }
}
