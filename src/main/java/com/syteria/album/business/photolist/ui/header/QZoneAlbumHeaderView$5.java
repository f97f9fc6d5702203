package com.syteria.album.business.photolist.ui.header;

import com.syteria.proxy.albumcomponent.ui.widget.QZoneAlbumHeaderView;

import unnamed.CoverUrlImageListener;
import com.tencent.component.media.image.ImageLoader;

public class QZoneAlbumHeaderView$5 implements Runnable {
    public final QZoneAlbumHeaderView headerView;
    final String coverUrl;

    QZoneAlbumHeaderView$5(QZoneAlbumHeaderView view, String url) {
        headerView = view;
        coverUrl = url;
    }

    @Override
    public void run() {
        // The listener is given this task and reaches the header view through its public headerView.
        ImageLoader.getInstance().loadImage(coverUrl, new CoverUrlImageListener(this));
    }
}
