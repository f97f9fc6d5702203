/*
 * Stores freshly loaded album cache data on the activity. It then syncs the album type and
 * triggers the type-change handling.
 */
package com.syteria.album.business.editalbum;

import com.syteria.album.data.model.AlbumCacheData;

public class QZoneNewAlbumActivity$2 implements Runnable {
    final QZoneNewAlbumActivity activity;
    final AlbumCacheData onLoadAlbumCallback;

    public QZoneNewAlbumActivity$2(QZoneNewAlbumActivity activity, AlbumCacheData data) {
        this.activity = activity;
        this.onLoadAlbumCallback = data;
    }

    @Override
    public void run() {
        this.activity.albumCacheData = onLoadAlbumCallback;
        // When getAlbum returns null, albumType is left unchanged and onAlbumTypeChanged is not
        // called.
        if (QZoneNewAlbumActivity.getAlbum(this.activity) != null) {
            this.activity.albumType = QZoneNewAlbumActivity.getAlbum(this.activity).albumtype;
            this.activity.onAlbumTypeChanged();
        }

    }
}
