package com.syteria.album.business.photolist.ui.header;

import com.syteria.proxy.albumcomponent.ui.widget.QZoneAlbumHeaderView;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import unnamed.ToastManager;

class QZoneAlbumHeaderView$22 implements Runnable {
    final QZoneAlbumHeaderView this$0;
    final Context val$context;

    QZoneAlbumHeaderView$22(QZoneAlbumHeaderView view, Context context) {
        this$0 = view;
        val$context = context;
    }

    @Override
    public void run() {
        // Zoom level is set before layout and map setup run.
        this$0.zoomLevel = 9;
        this$0.initLayout();
        // Views are looked up only while still null, so repeated runs keep the existing
        // references.
        if (this$0.headerLayout == null) {
            this$0.headerLayout = (RelativeLayout) this$0.findViewById(2131432171);
        }
        if (this$0.travelContainer == null) {
            this$0.travelContainer = (ViewGroup) this$0.findViewById(2131432224);
        }
        // Start time for the cost logged below; map creation is included only when it was needed.
        long currentTimeMillis = System.currentTimeMillis();
        if (QZoneAlbumHeaderView.getMapView(this$0) == null) {
            this$0.initTravelMap(val$context);
        }
        ToastManager.getInstance().log("[PhotoAlbum] QZoneAlbumHeaderView TraveMapFunction",
                new Object[]{"updateMapViewForOld initTravelMap | cost:",
                Long.valueOf(System.currentTimeMillis() - currentTimeMillis)});
        if (QZoneAlbumHeaderView.getMapView(this$0) != null && QZoneAlbumHeaderView.getAlbumInfo(this$0) != null
                && QZoneAlbumHeaderView.getAlbumInfo(this$0).travelData != null
                && QZoneAlbumHeaderView.getAlbumInfo(this$0).travelData.photoPoiAreaList != null
                && QZoneAlbumHeaderView.getAlbumInfo(this$0).travelData.photoPoiAreaList.size() >= 0) {
            ArrayList photoPoiAreaList = QZoneAlbumHeaderView.getAlbumInfo(this$0).travelData.photoPoiAreaList;
            // The list update is posted, not run here, so it follows the layout and map setup
            // above.
            ToastManager.getInstance().post(new QZoneAlbumHeaderView$22$1(this, photoPoiAreaList));
        }
    }
}
