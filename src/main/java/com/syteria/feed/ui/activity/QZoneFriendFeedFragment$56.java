/*
 * Polls for feed alerts while the fragment is resumed: each run reposts itself on the background
 * handler thread after FeedAlertConfig.fetchInterval, asks the alert service to send message 11 to
 * the fragment's handler, and bumps the poll count. Once the fragment is not resumed, a run does
 * nothing and the polling chain stops.
 */
package com.syteria.feed.ui.activity;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;
import cooperation.qzone.util.QZLog;

import unnamed.FeedAlertConfig;
import com.syteria.unread.QZoneFeedAlertService;
import unnamed.FriendFeedFragment;

public class QZoneFriendFeedFragment$56 implements Runnable {
    final FriendFeedFragment fragment;

    public QZoneFriendFeedFragment$56(FriendFeedFragment qZoneFriendFeedFragment) {
        this.fragment = qZoneFriendFeedFragment;
    }

    @Override
    public void run() {
        if (this.fragment.isResumed()) {
            if (QZLog.isDevelopLevel()) {
                QZLog.d(FriendFeedFragment.FEED_ALERT_TAG, 4, "FeedAlert runnable: " + FriendFeedFragment.sFeedAlertPollCount + ", postdelay");
            }
            QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").postDelayed(this, FeedAlertConfig.fetchInterval);
            QZoneFeedAlertService.getInstance().sendMessage(this.fragment.getHandler(), 11);
            // sFeedAlertPollCount counts polls and appears only in the debug log.
            FriendFeedFragment.sFeedAlertPollCount = FriendFeedFragment.sFeedAlertPollCount + 1;
        }
    }
}
