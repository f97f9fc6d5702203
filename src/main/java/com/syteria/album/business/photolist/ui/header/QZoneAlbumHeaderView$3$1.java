package com.syteria.album.business.photolist.ui.header;

import cooperation.qzone.util.QZLog;

import unnamed.HeaderSizeChangeListener;

/**
 * Carries the queue counts captured when the size change was reported; they do not update
 * afterwards.
 */
public class QZoneAlbumHeaderView$3$1 implements Runnable {
    final HeaderSizeChangeListener val$listener;
    final int val$publishCount;
    final int val$downloadCount;

    public QZoneAlbumHeaderView$3$1(HeaderSizeChangeListener listener, int publishCount, int downloadCount) {
        val$listener = listener;
        val$publishCount = publishCount;
        val$downloadCount = downloadCount;
    }

    @Override
    public void run() {
        // Logs both counts and the manage-mode state on every change.
        QZLog.d("[PhotoAlbum]downloadPhotoAndVideo", 1,
                new Object[]{"onQueueSizeChanged publishCount:", Integer.valueOf(val$publishCount), " downloadCount:",
                Integer.valueOf(val$downloadCount), " mPhotoListView.isManageMode():",
                Boolean.valueOf(val$listener.headerView.photoListView.isManageMode())});
        if (val$publishCount == 0 && val$downloadCount == 0 && !val$listener.headerView.photoListView.isManageMode()) {}
    }
}
