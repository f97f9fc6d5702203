/*
 * Runnable that, when run, passes the header view and the list it captured at construction to
 * QZoneAlbumHeaderView.access$4200, and holds no other state.
 */
package com.syteria.album.business.photolist.ui.header;

import com.syteria.proxy.albumcomponent.ui.widget.QZoneAlbumHeaderView;

import java.util.ArrayList;

class QZoneAlbumHeaderView$14 implements Runnable {
    final QZoneAlbumHeaderView headerView;
    final ArrayList items;

    QZoneAlbumHeaderView$14(QZoneAlbumHeaderView view, ArrayList arrayList) {
        headerView = view;
        items = arrayList;
    }

    @Override
    public void run() {
        QZoneAlbumHeaderView.access$4200(headerView, items);
    }
}
