/*
 * Sets up the travel map in the album header, then schedules drawing of the album's photo POI
 * areas. It sets zoomLevel to 9 and runs initLayout. It looks up headerLayout and travelContainer
 * only if they are still null, and creates the map view from the captured context only when none
 * exists, logging the time that took. When the map view, album info, travel data and POI area list
 * are all present, it posts QZoneAlbumHeaderView$22$1 through ToastManager to process the list.
 */
package com.syteria.album.business.photolist.ui.header;

import com.syteria.proxy.albumcomponent.ui.widget.QZoneAlbumHeaderView;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import unnamed.ToastManager;

class QZoneAlbumHeaderView$22 implements Runnable {
    final QZoneAlbumHeaderView headerView;
    final Context mapContext;

    QZoneAlbumHeaderView$22(QZoneAlbumHeaderView view, Context context) {
        headerView = view;
        mapContext = context;
    }

    @Override
    public void run() {
        headerView.zoomLevel = 9;
        headerView.initLayout();
        if (headerView.headerLayout == null) {
            headerView.headerLayout = (RelativeLayout) headerView.findViewById(2131432171);
        }
        if (headerView.travelContainer == null) {
            headerView.travelContainer = (ViewGroup) headerView.findViewById(2131432224);
        }
        long currentTimeMillis = System.currentTimeMillis();
        // The start time is read before this check, so the logged cost is close to zero when the
        // map view already exists.
        if (QZoneAlbumHeaderView.getMapView(headerView) == null) {
            headerView.initTravelMap(mapContext);
        }
        ToastManager.getInstance().log("[PhotoAlbum] QZoneAlbumHeaderView TraveMapFunction",
                new Object[]{"updateMapViewForOld initTravelMap | cost:",
                Long.valueOf(System.currentTimeMillis() - currentTimeMillis)});
        if (QZoneAlbumHeaderView.getMapView(headerView) != null && QZoneAlbumHeaderView.getAlbumInfo(headerView) != null
                && QZoneAlbumHeaderView.getAlbumInfo(headerView).travelData != null
                && QZoneAlbumHeaderView.getAlbumInfo(headerView).travelData.photoPoiAreaList != null
                && QZoneAlbumHeaderView.getAlbumInfo(headerView).travelData.photoPoiAreaList.size() >= 0) {
            ArrayList photoPoiAreaList = QZoneAlbumHeaderView.getAlbumInfo(headerView).travelData.photoPoiAreaList;
            ToastManager.getInstance().post(new QZoneAlbumHeaderView$22$1(this, photoPoiAreaList));
        }
    }
}
