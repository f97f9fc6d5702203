/*
 * Shows a tip bubble whose text comes from a string resource, positioned using the header's tips
 * anchor view and the captured anchor view. The other arguments are fixed; the last one is 2 dip
 * converted to pixels by ViewUtils.dipToPx.
 */
package com.syteria.album.business.photolist.ui.header;

import com.syteria.proxy.albumcomponent.ui.widget.QZoneAlbumHeaderView;

import android.view.View;

import com.syteria.util.ViewUtils;
import unnamed.TipsManager;

class QZoneAlbumHeaderView$30 implements Runnable {
    final QZoneAlbumHeaderView headerView;
    final View anchorView;

    QZoneAlbumHeaderView$30(QZoneAlbumHeaderView view, View anchor) {
        headerView = view;
        anchorView = anchor;
    }

    @Override
    public void run() {
        TipsManager.getInstance().showTips(QZoneAlbumHeaderView.getTipsAnchorView(headerView), anchorView,
                headerView.getContext().getString(2131494691), 0, 16.0F, 5.0, 10.0,
                5000L, -15550475, false, false, ViewUtils.dipToPx(2.0F));
    }
}
