package com.syteria.album.business.photolist.ui.header;

import android.graphics.drawable.Drawable;

import unnamed.HeaderBackgroundLoadListener;

public class QZoneAlbumHeaderView$24$1 implements Runnable {
    final HeaderBackgroundLoadListener val$listener;
    final Drawable val$drawable;

    public QZoneAlbumHeaderView$24$1(HeaderBackgroundLoadListener listener, Drawable drawable) {
        val$listener = listener;
        val$drawable = drawable;
    }

    @Override
    public void run() {
        // A null drawable or a missing cover container leaves the current background as it was.
        if (val$drawable != null && val$listener.headerView.coverContainer != null) {
            val$listener.headerView.coverContainer.setBackgroundDrawable(val$drawable);
        }
    }
}
