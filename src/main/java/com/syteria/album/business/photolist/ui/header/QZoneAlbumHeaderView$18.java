package com.syteria.album.business.photolist.ui.header;

import com.syteria.proxy.albumcomponent.ui.widget.QZoneAlbumHeaderView;

class QZoneAlbumHeaderView$18 implements Runnable {
    final QZoneAlbumHeaderView this$0;

    QZoneAlbumHeaderView$18(QZoneAlbumHeaderView view) {
        this$0 = view;
    }

    @Override
    public void run() {
        QZoneAlbumHeaderView.getMapView(this$0).clearAllOverlays();
        // mapReady is set only after the overlays have been cleared.
        this$0.mapReady = true;
    }
}
