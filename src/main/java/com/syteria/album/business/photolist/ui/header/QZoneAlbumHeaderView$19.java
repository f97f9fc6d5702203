/*
 * Centers the header's map on its stored center point, then zooms so that the stored bounding box,
 * widened by the captured offsets, fits in view.
 */
package com.syteria.album.business.photolist.ui.header;

import com.syteria.proxy.albumcomponent.ui.widget.QZoneAlbumHeaderView;

import com.tencent.mapsdk.raster.model.LatLng;

class QZoneAlbumHeaderView$19 implements Runnable {
    final QZoneAlbumHeaderView headerView;
    final double latOffset;
    final double lngOffset;

    QZoneAlbumHeaderView$19(QZoneAlbumHeaderView view, double d, double d2) {
        headerView = view;
        latOffset = d;
        lngOffset = d2;
    }

    @Override
    public void run() {
        QZoneAlbumHeaderView.getMapView(headerView).getMap().setCenter(new LatLng(headerView.centerLat, headerView.centerLng));
        // Example: northLat 30 and southLat 20 with latOffset 1 give corners at 31 and 19, so each
        // edge moves outward by the offset.
        QZoneAlbumHeaderView.getMapView(headerView).getMap()
                .zoomToSpan(new LatLng(headerView.northLat + latOffset, headerView.westLng - lngOffset),
                        new LatLng(headerView.southLat - latOffset, headerView.eastLng + lngOffset));
    }
}
