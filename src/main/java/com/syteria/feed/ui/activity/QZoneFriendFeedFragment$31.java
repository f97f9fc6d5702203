/*
 * Has the local photo guide manager check photos with a null callback, so the check runs without
 * this task receiving any result.
 */
package com.syteria.feed.ui.activity;

import unnamed.FriendFeedFragment;
import unnamed.GuideListCallback;
import unnamed.LocalPhotoGuideManager;

public class QZoneFriendFeedFragment$31 implements Runnable {
    final FriendFeedFragment fragment;

    public QZoneFriendFeedFragment$31(FriendFeedFragment qZoneFriendFeedFragment) {
        this.fragment = qZoneFriendFeedFragment;
    }

    @Override
    public void run() {
        LocalPhotoGuideManager.getInstance().checkPhotos((GuideListCallback) null);
    }
}
