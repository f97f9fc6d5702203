/*
 * Applies a cover drawable to the album header and logs it. A BitmapDrawable goes to
 * QZoneAlbumHeaderView.access$4100 along with the cover URL, and any other drawable is set
 * directly on coverImage. In both cases hasCover becomes true and showCover runs.
 */
package com.syteria.album.business.photolist.ui.header;

import com.syteria.proxy.albumcomponent.ui.widget.QZoneAlbumHeaderView;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import unnamed.ToastManager;

class QZoneAlbumHeaderView$6 implements Runnable {
    final QZoneAlbumHeaderView headerView;
    final Drawable coverDrawable;
    final String coverUrl;

    QZoneAlbumHeaderView$6(QZoneAlbumHeaderView view, Drawable drawable, String url) {
        headerView = view;
        coverDrawable = drawable;
        coverUrl = url;
    }

    @Override
    public void run() {
        ToastManager.getInstance().log("[PhotoAlbum] QZoneAlbumHeaderView", new Object[]{"setCover | d :", coverDrawable});
        if (coverDrawable != null) {
            if (coverDrawable instanceof BitmapDrawable) {
                QZoneAlbumHeaderView.access$4100(headerView, (BitmapDrawable) coverDrawable, coverUrl);
            } else {
                headerView.coverImage.setImageDrawable(coverDrawable);
            }
            headerView.hasCover = true;
            headerView.showCover();
        } else {
            // A null drawable takes the fallback path: hasCover is cleared before showDefaultCover
            // runs.
            headerView.hasCover = false;
            headerView.showDefaultCover();
        }
    }
}
