package com.syteria.album.business.photolist.ui.header;

import com.syteria.proxy.albumcomponent.ui.widget.QZoneAlbumHeaderView;

import unnamed.CoverUrlImageListener;
import com.tencent.component.media.image.ImageLoader;

public class QZoneAlbumHeaderView$5 implements Runnable {
    public final QZoneAlbumHeaderView this$0;
    final String val$url;

    QZoneAlbumHeaderView$5(QZoneAlbumHeaderView view, String url) {
        this$0 = view;
        val$url = url;
    }

    @Override
    public void run() {
        // The listener is given this task and reaches the header view through its public this$0.
        ImageLoader.getInstance().loadImage(val$url, new CoverUrlImageListener(this));
    }
}
