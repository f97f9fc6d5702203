package com.syteria.album.business.photolist.ui.header;

import com.syteria.proxy.albumcomponent.ui.widget.QZoneAlbumHeaderView;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import unnamed.ToastManager;

class QZoneAlbumHeaderView$6 implements Runnable {
    final QZoneAlbumHeaderView this$0;
    final Drawable val$drawable;
    final String val$url;

    QZoneAlbumHeaderView$6(QZoneAlbumHeaderView view, Drawable drawable, String url) {
        this$0 = view;
        val$drawable = drawable;
        val$url = url;
    }

    @Override
    public void run() {
        ToastManager.getInstance().log("[PhotoAlbum] QZoneAlbumHeaderView", new Object[]{"setCover | d :", val$drawable});
        if (val$drawable != null) {
            // Bitmap drawables go through the header's own path with the URL; other drawables are
            // set directly.
            if (val$drawable instanceof BitmapDrawable) {
                QZoneAlbumHeaderView.access$4100(this$0, (BitmapDrawable) val$drawable, val$url);
            } else {
                this$0.coverImage.setImageDrawable(val$drawable);
            }
            // hasCover follows whether a drawable arrived and selects cover or default cover
            // display.
            this$0.hasCover = true;
            this$0.showCover();
        } else {
            this$0.hasCover = false;
            this$0.showDefaultCover();
        }
    }
}
