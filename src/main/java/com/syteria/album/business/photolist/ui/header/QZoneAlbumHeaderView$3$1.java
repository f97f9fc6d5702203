/*
 * Runnable that logs the publish and download queue sizes captured from a
 * HeaderSizeChangeListener, together with whether the header's photo list view is in manage mode.
 */
package com.syteria.album.business.photolist.ui.header;

import cooperation.qzone.util.QZLog;

import unnamed.HeaderSizeChangeListener;

public class QZoneAlbumHeaderView$3$1 implements Runnable {
    final HeaderSizeChangeListener sizeListener;
    final int queuedPublishCount;
    final int queuedDownloadCount;

    public QZoneAlbumHeaderView$3$1(HeaderSizeChangeListener listener, int publishCount, int downloadCount) {
        sizeListener = listener;
        queuedPublishCount = publishCount;
        queuedDownloadCount = downloadCount;
    }

    @Override
    public void run() {
        // isManageMode is read when the task runs, not when the counts were captured, so the
        // logged mode reflects the list at run time.
        QZLog.d("[PhotoAlbum]downloadPhotoAndVideo", 1,
                new Object[]{"onQueueSizeChanged publishCount:", Integer.valueOf(queuedPublishCount), " downloadCount:",
                Integer.valueOf(queuedDownloadCount), " mPhotoListView.isManageMode():",
                Boolean.valueOf(sizeListener.headerView.photoListView.isManageMode())});
        if (queuedPublishCount == 0 && queuedDownloadCount == 0 && !sizeListener.headerView.photoListView.isManageMode()) {}
    }
}
