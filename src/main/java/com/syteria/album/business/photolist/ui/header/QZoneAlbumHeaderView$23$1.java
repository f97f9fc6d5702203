/*
 * When run, sets a loaded drawable as the background of the header's coverContainer. It does
 * nothing if the drawable is null or the container is not set, so a failed load leaves the current
 * background.
 */
package com.syteria.album.business.photolist.ui.header;

import android.graphics.drawable.Drawable;

import unnamed.HeaderImageLoadListener;

public class QZoneAlbumHeaderView$23$1 implements Runnable {
    final HeaderImageLoadListener loadListener;
    final Drawable loadedDrawable;

    public QZoneAlbumHeaderView$23$1(HeaderImageLoadListener listener, Drawable drawable) {
        loadListener = listener;
        loadedDrawable = drawable;
    }

    @Override
    public void run() {
        if (loadedDrawable != null && loadListener.headerView.coverContainer != null) {
            loadListener.headerView.coverContainer.setBackgroundDrawable(loadedDrawable);
        }
    }
}
