package com.syteria.album.business.photolist.ui.header;

import com.syteria.proxy.albumcomponent.ui.widget.QZoneAlbumHeaderView;

import com.tencent.mapsdk.raster.model.LatLng;

class QZoneAlbumHeaderView$20 implements Runnable {
    final QZoneAlbumHeaderView this$0;

    QZoneAlbumHeaderView$20(QZoneAlbumHeaderView view) {
        this$0 = view;
    }

    @Override
    public void run() {
        // Fallback view: the default centre at fixed zoom 6, with no span fitting.
        QZoneAlbumHeaderView.getMapView(this$0).getMap().setCenter(new LatLng(this$0.defaultLat, this$0.defaultLng));
        QZoneAlbumHeaderView.getMapView(this$0).getMap().setZoom(6);
    }
}
