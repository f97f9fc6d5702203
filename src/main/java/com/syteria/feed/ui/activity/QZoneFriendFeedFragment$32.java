/*
 * Runs LocalPhotoGifUtil.initStatic between two log lines that record the wall-clock time before
 * and after, so the log shows how long the static init took.
 */
package com.syteria.feed.ui.activity;

import cooperation.qzone.util.QZLog;

import unnamed.FriendFeedFragment;
import unnamed.LocalPhotoGifUtil;

public class QZoneFriendFeedFragment$32 implements Runnable {
    final FriendFeedFragment fragment;

    public QZoneFriendFeedFragment$32(FriendFeedFragment qZoneFriendFeedFragment) {
        this.fragment = qZoneFriendFeedFragment;
    }

    @Override
    public void run() {
        QZLog.i("QzoneVision", 1, "start to checkSimilarity at " + System.currentTimeMillis());
        LocalPhotoGifUtil.initStatic();
        QZLog.i("QzoneVision", 1, "stop to checkSimilarity at " + System.currentTimeMillis());
    }
}
