/*
 * Shows the album banner when the cover widget is reported absent or unknown, that is when the
 * captured Boolean is null or false, and logs the change in every case.
 */
package com.syteria.feed.ui.activity;

import cooperation.qzone.util.QZLog;

import unnamed.FriendFeedFragment;

public class QZoneFriendFeedFragment$54 implements Runnable {
    final FriendFeedFragment fragment;
    final Boolean coverWidgetExists;

    public QZoneFriendFeedFragment$54(FriendFeedFragment qZoneFriendFeedFragment, Boolean bool) {
        this.fragment = qZoneFriendFeedFragment;
        this.coverWidgetExists = bool;
    }

    @Override
    public void run() {
        if (this.coverWidgetExists == null || !this.coverWidgetExists.booleanValue()) {
            FriendFeedFragment.showAlbumBanner(this.fragment);
        }
        QZLog.i(FriendFeedFragment.TAG, "widgetai message handle cover widget exist change");
    }
}
