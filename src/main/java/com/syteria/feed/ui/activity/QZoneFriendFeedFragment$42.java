/*
 * Starts PeakService through the fragment's host context unless the fragment reports it already
 * running; a failure to start is caught and logged only at color log level.
 */
package com.syteria.feed.ui.activity;

import android.content.Intent;

import com.tencent.mobileqq.activity.photo.PeakService;

import cooperation.qzone.util.QZLog;

import unnamed.FriendFeedFragment;

public class QZoneFriendFeedFragment$42 implements Runnable {
    final FriendFeedFragment fragment;

    public QZoneFriendFeedFragment$42(FriendFeedFragment qZoneFriendFeedFragment) {
        this.fragment = qZoneFriendFeedFragment;
    }

    @Override
    public void run() {
        if (!FriendFeedFragment.isPeakRunning(this.fragment)) {
            Intent intent = new Intent(FriendFeedFragment.getHostContext(this.fragment), PeakService.class);
            try {
                FriendFeedFragment.getHostContext(this.fragment).startService(intent);
            } catch (Exception e) {
                // At lower log levels the failure is dropped silently and the task just ends.
                if (QZLog.isColorLevel()) {
                    QZLog.e(FriendFeedFragment.TAG, 1, new Object[]{"preload peak fail ", e});
                }
            }
        }
    }
}
