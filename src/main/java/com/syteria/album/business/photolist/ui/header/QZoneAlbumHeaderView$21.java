/*
 * Centers the map on the header's centerLat and centerLng, then calls zoomToSpan with the stored
 * box padded outward by latOffset and lngOffset on every side.
 */
package com.syteria.album.business.photolist.ui.header;

import com.syteria.proxy.albumcomponent.ui.widget.QZoneAlbumHeaderView;

import com.tencent.mapsdk.raster.model.LatLng;

class QZoneAlbumHeaderView$21 implements Runnable {
    final QZoneAlbumHeaderView headerView;
    final double latOffset;
    final double lngOffset;

    QZoneAlbumHeaderView$21(QZoneAlbumHeaderView view, double d, double d2) {
        headerView = view;
        latOffset = d;
        lngOffset = d2;
    }

    @Override
    public void run() {
        QZoneAlbumHeaderView.getMapView(headerView).getMap().setCenter(new LatLng(headerView.centerLat, headerView.centerLng));
        // North and east gain the offsets, while south and west lose them; for example, westLng
        // 110, eastLng 120 and lngOffset 2 span 108 to 122.
        QZoneAlbumHeaderView.getMapView(headerView).getMap()
                .zoomToSpan(new LatLng(headerView.northLat + latOffset, headerView.westLng - lngOffset),
                        new LatLng(headerView.southLat - latOffset, headerView.eastLng + lngOffset));
    }
}
