package com.syteria.feed.ui.activity;

import android.content.Intent;

import com.tencent.mobileqq.activity.photo.PeakService;

import cooperation.qzone.util.QZLog;

import unnamed.FriendFeedFragment;

/**
 * Preloads PeakService through the host context when it is not already running.
 */
public class QZoneFriendFeedFragment$42 implements Runnable {
    final FriendFeedFragment f$this;

    public QZoneFriendFeedFragment$42(FriendFeedFragment qZoneFriendFeedFragment) {
        this.f$this = qZoneFriendFeedFragment;
    }

    @Override
    public void run() {
        if (!FriendFeedFragment.isPeakRunning(this.f$this)) {
            Intent intent = new Intent(FriendFeedFragment.getHostContext(this.f$this), PeakService.class);
            // A failed start only logs, and only at color level.
            try {
                FriendFeedFragment.getHostContext(this.f$this).startService(intent);
            } catch (Exception e) {
                if (QZLog.isColorLevel()) {
                    QZLog.e(FriendFeedFragment.TAG, 1, new Object[]{"preload peak fail ", e});
                }
            }
        }
    }
}
