/*
 * Runnable holding a HeaderBackgroundLoadListener. When run, it sets the given drawable as the
 * header's coverContainer background, and skips the call when either the drawable or the container
 * is null.
 */
package com.syteria.album.business.photolist.ui.header;

import android.graphics.drawable.Drawable;

import unnamed.HeaderBackgroundLoadListener;

public class QZoneAlbumHeaderView$24$1 implements Runnable {
    final HeaderBackgroundLoadListener loadListener;
    final Drawable loadedDrawable;

    public QZoneAlbumHeaderView$24$1(HeaderBackgroundLoadListener listener, Drawable drawable) {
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
