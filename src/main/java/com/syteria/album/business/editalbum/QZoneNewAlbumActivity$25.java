/*
 * Applies loaded album data to the activity, using the create path or the edit path by mode. It
 * then passes the data to the adapter and triggers a list refresh on the UI thread.
 */
package com.syteria.album.business.editalbum;

import com.syteria.album.data.model.AlbumCacheData;

class QZoneNewAlbumActivity$25 implements Runnable {
    final QZoneNewAlbumActivity activity;
    final AlbumCacheData albumData;

    QZoneNewAlbumActivity$25(QZoneNewAlbumActivity activity, AlbumCacheData albumData) {
        this.activity = activity;
        this.albumData = albumData;
    }

    @Override
    public void run() {
        if (QZoneNewAlbumActivity.getMode(this.activity) == 0) {
            QZoneNewAlbumActivity.updateAlbumForCreate(this.activity, this.albumData);
        } else if (QZoneNewAlbumActivity.getMode(this.activity) == 1) {
            QZoneNewAlbumActivity.updateAlbumForEdit(this.activity, this.albumData);
        }

        // With no adapter, nothing is refreshed; header data is passed only when present.
        if (QZoneNewAlbumActivity.getAlbumAdapter(this.activity) != null) {
            QZoneNewAlbumActivity.getAlbumAdapter(this.activity).setAlbumData(this.albumData);
            if (QZoneNewAlbumActivity.getHeaderData(this.activity) != null) {
                QZoneNewAlbumActivity.getAlbumAdapter(this.activity).setHeaderData(QZoneNewAlbumActivity.getHeaderData(this.activity));
            }

            this.activity.runOnUiThread(new QZoneNewAlbumActivity$25$1(this));
        }

    }
}
