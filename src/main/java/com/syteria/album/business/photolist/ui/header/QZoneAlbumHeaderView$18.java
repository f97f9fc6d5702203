/*
 * When run, removes every overlay from the header's map view and only then sets mapReady to true,
 * so the flag is raised after clearing.
 */
package com.syteria.album.business.photolist.ui.header;

import com.syteria.proxy.albumcomponent.ui.widget.QZoneAlbumHeaderView;

class QZoneAlbumHeaderView$18 implements Runnable {
    final QZoneAlbumHeaderView headerView;

    QZoneAlbumHeaderView$18(QZoneAlbumHeaderView view) {
        headerView = view;
    }

    @Override
    public void run() {
        QZoneAlbumHeaderView.getMapView(headerView).clearAllOverlays();
        headerView.mapReady = true;
    }
}
