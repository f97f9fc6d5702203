package com.syteria.album.business.photolist.ui.header;

import com.syteria.proxy.albumcomponent.ui.widget.QZoneAlbumHeaderView;

import com.tencent.mapsdk.raster.model.LatLng;

class QZoneAlbumHeaderView$21 implements Runnable {
    final QZoneAlbumHeaderView this$0;
    final double latOffset;
    final double lngOffset;

    QZoneAlbumHeaderView$21(QZoneAlbumHeaderView view, double d, double d2) {
        this$0 = view;
        latOffset = d;
        lngOffset = d2;
    }

    @Override
    public void run() {
        QZoneAlbumHeaderView.getMapView(this$0).getMap().setCenter(new LatLng(this$0.centerLat, this$0.centerLng));
        // Same padding on longitude: west 100, east 110, lngOffset 2 spans longitudes 98 to 112.
        QZoneAlbumHeaderView.getMapView(this$0).getMap()
                .zoomToSpan(new LatLng(this$0.northLat + latOffset, this$0.westLng - lngOffset),
                        new LatLng(this$0.southLat - latOffset, this$0.eastLng + lngOffset));
    }
}
