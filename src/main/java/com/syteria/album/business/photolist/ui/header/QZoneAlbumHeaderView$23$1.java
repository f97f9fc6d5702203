package com.syteria.album.business.photolist.ui.header;

import android.graphics.drawable.Drawable;

import unnamed.HeaderImageLoadListener;

public class QZoneAlbumHeaderView$23$1 implements Runnable {
    final HeaderImageLoadListener val$listener;
    final Drawable val$drawable;

    public QZoneAlbumHeaderView$23$1(HeaderImageLoadListener listener, Drawable drawable) {
        val$listener = listener;
        val$drawable = drawable;
    }

    @Override
    public void run() {
        // A null drawable or a missing cover container leaves the current background unchanged.
        if (val$drawable != null && val$listener.headerView.coverContainer != null) {
            val$listener.headerView.coverContainer.setBackgroundDrawable(val$drawable);
        }
    }
}
