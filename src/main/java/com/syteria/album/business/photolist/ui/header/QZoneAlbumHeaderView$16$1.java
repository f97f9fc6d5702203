/*
 * Runnable that, when run, hands the header view and markers held by the given MapLoadedCallback
 * to QZoneAlbumHeaderView.access$4300.
 */
package com.syteria.album.business.photolist.ui.header;

import unnamed.MapLoadedCallback;

public class QZoneAlbumHeaderView$16$1 implements Runnable {
    final MapLoadedCallback callback;

    public QZoneAlbumHeaderView$16$1(MapLoadedCallback mapLoadedCallback) {
        callback = mapLoadedCallback;
    }

    @Override
    public void run() {
        QZoneAlbumHeaderView.access$4300(callback.headerView, callback.markers);
    }
}
