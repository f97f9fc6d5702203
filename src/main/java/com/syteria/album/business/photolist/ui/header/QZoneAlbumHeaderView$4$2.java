package com.syteria.album.business.photolist.ui.header;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import unnamed.CoverImageDownloadListener;

public class QZoneAlbumHeaderView$4$2 implements Runnable {
    final CoverImageDownloadListener val$listener;
    final Bitmap val$bitmap;

    public QZoneAlbumHeaderView$4$2(CoverImageDownloadListener listener, Bitmap bitmap) {
        val$listener = listener;
        val$bitmap = bitmap;
    }

    @Override
    public void run() {
        // Wraps the bitmap captured in the constructor; the drawable is created only when the task
        // runs.
        val$listener.headerView.coverImage.setImageDrawable(new BitmapDrawable(val$bitmap));
    }
}
