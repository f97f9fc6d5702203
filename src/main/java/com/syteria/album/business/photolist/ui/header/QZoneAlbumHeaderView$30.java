package com.syteria.album.business.photolist.ui.header;

import com.syteria.proxy.albumcomponent.ui.widget.QZoneAlbumHeaderView;

import android.view.View;

import com.syteria.util.ViewUtils;
import unnamed.TipsManager;

class QZoneAlbumHeaderView$30 implements Runnable {
    final QZoneAlbumHeaderView this$0;
    final View val$anchor;

    QZoneAlbumHeaderView$30(QZoneAlbumHeaderView view, View anchor) {
        this$0 = view;
        val$anchor = anchor;
    }

    @Override
    public void run() {
        // All tip styling values are fixed here; only the anchor view passed in varies between
        // calls.
        TipsManager.getInstance().showTips(QZoneAlbumHeaderView.getTipsAnchorView(this$0), val$anchor,
                this$0.getContext().getString(2131494691), 0, 16.0F, 5.0, 10.0,
                5000L, -15550475, false, false, ViewUtils.dipToPx(2.0F));
    }
}
