/*
 * Moves the header's map to the stored default coordinates and sets zoom level 6. Unlike the
 * span-based tasks, it does not use the bounding box.
 */
package com.syteria.album.business.photolist.ui.header;

import com.syteria.proxy.albumcomponent.ui.widget.QZoneAlbumHeaderView;

import com.tencent.mapsdk.raster.model.LatLng;

class QZoneAlbumHeaderView$20 implements Runnable {
    final QZoneAlbumHeaderView headerView;

    QZoneAlbumHeaderView$20(QZoneAlbumHeaderView view) {
        headerView = view;
    }

    @Override
    public void run() {
        QZoneAlbumHeaderView.getMapView(headerView).getMap().setCenter(new LatLng(headerView.defaultLat, headerView.defaultLng));
        QZoneAlbumHeaderView.getMapView(headerView).getMap().setZoom(6);
    }
}
