/*
 * Runnable that calls refreshMapMarkers on the captured header view, so a marker refresh can be
 * posted as a task.
 */
package com.syteria.album.business.photolist.ui.header;

import com.syteria.proxy.albumcomponent.ui.widget.QZoneAlbumHeaderView;

class QZoneAlbumHeaderView$29 implements Runnable {
    final QZoneAlbumHeaderView headerView;

    QZoneAlbumHeaderView$29(QZoneAlbumHeaderView view) {
        headerView = view;
    }

    @Override
    public void run() {
        headerView.refreshMapMarkers();
    }
}
