/*
 * Rebuilds the map's point-of-interest markers when run. It first detaches any earlier POI overlay
 * view still attached to the map view and clears every overlay. It then adds a fresh PoiOverlay
 * that holds the captured items, rebuilds the header's poiData, and sends marker taps to a bubble
 * listener that is given the icon's height.
 */
package com.syteria.album.business.photolist.ui.header;

import com.syteria.proxy.albumcomponent.ui.widget.QZoneAlbumHeaderView;

import android.graphics.drawable.Drawable;

import java.util.List;

import unnamed.MapMarkerBubbleListener;
import unnamed.PoiOverlay;
import unnamed.ToastManager;

public class QZoneAlbumHeaderView$15 implements Runnable {
    public final QZoneAlbumHeaderView headerView;
    final List items;

    QZoneAlbumHeaderView$15(QZoneAlbumHeaderView view, List list) {
        headerView = view;
        items = list;
    }

    @Override
    public void run() {
        ToastManager.getInstance().log("[PhotoAlbum] QZoneAlbumHeaderView TraveMapFunction", new Object[]{"runOnUiThread"});
        // The old overlay is removed only when it exists and is still a child of the map view,
        // since indexOfChild returns -1 for a view that is not attached.
        if (QZoneAlbumHeaderView.getPoiOverlay(headerView) != null
                && QZoneAlbumHeaderView.getMapView(headerView).indexOfChild(QZoneAlbumHeaderView.getPoiOverlay(headerView)) >= 0) {
            QZoneAlbumHeaderView.getMapView(headerView).removeView(QZoneAlbumHeaderView.getPoiOverlay(headerView));
        }
        QZoneAlbumHeaderView.getMapView(headerView).clearAllOverlays();
        // marker icon
        Drawable drawable = headerView.getResources().getDrawable(2130840693);
        int intrinsicHeight = drawable.getIntrinsicHeight();
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        PoiOverlay overlay = new PoiOverlay(drawable);
        overlay.setShadowEnable(false);
        QZoneAlbumHeaderView.getMapView(headerView).addOverlay(overlay);
        overlay.setItems(items);
        headerView.poiData = headerView.buildPoiList();
        overlay.setTapListener(new MapMarkerBubbleListener(this, intrinsicHeight));
    }
}
