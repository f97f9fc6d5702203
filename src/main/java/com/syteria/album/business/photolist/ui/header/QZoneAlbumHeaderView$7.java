/*
 * Runnable that, when run, sets the header view's loadingView to View.VISIBLE and changes nothing
 * else.
 */
package com.syteria.album.business.photolist.ui.header;

import android.view.View;

import com.syteria.proxy.albumcomponent.ui.widget.QZoneAlbumHeaderView;

class QZoneAlbumHeaderView$7 implements Runnable {
    final QZoneAlbumHeaderView headerView;

    QZoneAlbumHeaderView$7(QZoneAlbumHeaderView view) {
        headerView = view;
    }

    @Override
    public void run() {
        headerView.loadingView.setVisibility(View.VISIBLE);
    }
}
