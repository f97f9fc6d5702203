/*
 * Sends an exposure report built from the captured album, location, upload and extra data. It adds
 * values taken by position from an optional argument array.
 */
package com.syteria.album.business.editalbum;

import com.syteria.publish.business.QZonePreUploadInfo;

import cooperation.qzone.LbsDataV2;
import cooperation.qzone.model.BusinessAlbumInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.ExposureReporter;

class QZoneNewAlbumActivity$26 implements Runnable {
    final QZoneNewAlbumActivity activity;
    final BusinessAlbumInfo albumInfo;
    final Object[] args;
    final String key;
    final List list;
    final LbsDataV2.PoiInfo poiInfo;
    final QZonePreUploadInfo preUploadInfo;
    final Map extras;

    QZoneNewAlbumActivity$26(QZoneNewAlbumActivity activity, BusinessAlbumInfo albumInfo, Object[] args, String key, List list, LbsDataV2.PoiInfo poiInfo, QZonePreUploadInfo preUploadInfo, Map extras) {
        this.activity = activity;
        this.albumInfo = albumInfo;
        this.args = args;
        this.key = key;
        this.list = list;
        this.poiInfo = poiInfo;
        this.preUploadInfo = preUploadInfo;
        this.extras = extras;
    }

    @Override
    public void run() {
        BusinessAlbumInfo info = this.albumInfo;
        // A null args array sends no report.
        if (this.args != null) {
            // Optional arguments are read by position; missing ones fall back to defaults.
            String first = this.args.length > 0 ? (String)this.args[0] : null;
            int code = this.args.length > 1 ? (Integer)this.args[1] : 0;
            String third = this.args.length > 2 ? (String)this.args[2] : null;
            // The map slots use instanceof, so an element that is not a Map becomes null; with
            // three args, for example, both maps and the list are null.
            Map firstMap = this.args.length > 3 && this.args[3] instanceof Map ? (Map)this.args[3] : null;
            Map secondMap = this.args.length > 4 && this.args[4] instanceof Map ? (Map)this.args[4] : null;
            ArrayList extraList = this.args.length > 5 ? (ArrayList)this.args[5] : null;
            // The server time comes from the album info and is 0 when that info is null.
            ExposureReporter.getInstance().report(this.key, 5, this.list, this.albumInfo, this.poiInfo, info != null ? info.mSvrTime : 0L, first, this.preUploadInfo, this.extras, code, 190, third, firstMap, secondMap, extraList);
        }

    }
}
