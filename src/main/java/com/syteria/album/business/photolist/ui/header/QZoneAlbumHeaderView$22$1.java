/*
 * Inner task posted by QZoneAlbumHeaderView$22. When run, it passes that task's header view and
 * the captured photo POI area list to QZoneAlbumHeaderView.access$4200.
 */
package com.syteria.album.business.photolist.ui.header;

import java.util.ArrayList;

class QZoneAlbumHeaderView$22$1 implements Runnable {
    final QZoneAlbumHeaderView$22 task;
    final ArrayList photoPoiAreas;

    QZoneAlbumHeaderView$22$1(QZoneAlbumHeaderView$22 outerTask, ArrayList arrayList) {
        task = outerTask;
        photoPoiAreas = arrayList;
    }

    @Override
    public void run() {
        QZoneAlbumHeaderView.access$4200(task.headerView, photoPoiAreas);
    }
}
