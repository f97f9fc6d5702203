/*
 * Runnable that, when run, sets the header's coverImage to a fixed drawable resource, reaching the
 * header through the CoverImageDownloadListener it holds.
 */
package com.syteria.album.business.photolist.ui.header;

import unnamed.CoverImageDownloadListener;

public class QZoneAlbumHeaderView$4$1 implements Runnable {
    final CoverImageDownloadListener downloadListener;

    public QZoneAlbumHeaderView$4$1(CoverImageDownloadListener listener) {
        downloadListener = listener;
    }

    @Override
    public void run() {
        downloadListener.headerView.coverImage.setImageResource(2131558774);
    }
}
