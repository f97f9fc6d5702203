/*
 * Shows a downloaded cover bitmap. When run, it wraps the captured bitmap in a BitmapDrawable and
 * sets it on the header's coverImage, reaching the header through the CoverImageDownloadListener
 * it holds.
 */
package com.syteria.album.business.photolist.ui.header;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import unnamed.CoverImageDownloadListener;

public class QZoneAlbumHeaderView$4$2 implements Runnable {
    final CoverImageDownloadListener downloadListener;
    final Bitmap coverBitmap;

    public QZoneAlbumHeaderView$4$2(CoverImageDownloadListener listener, Bitmap bitmap) {
        downloadListener = listener;
        coverBitmap = bitmap;
    }

    @Override
    public void run() {
        downloadListener.headerView.coverImage.setImageDrawable(new BitmapDrawable(coverBitmap));
    }
}
