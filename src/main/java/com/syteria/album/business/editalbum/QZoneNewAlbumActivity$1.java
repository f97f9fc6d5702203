/*
 * Starts loading the album: it shows loading, sets up the views on the UI thread, and asks
 * AlbumManager for the album by id with a callback bound to this runnable.
 */
package com.syteria.album.business.editalbum;

import unnamed.AlbumLoadCallback;
import com.syteria.proxy.albumcomponent.manager.AlbumManager;

public class QZoneNewAlbumActivity$1 implements Runnable {
    public final QZoneNewAlbumActivity activity;

    QZoneNewAlbumActivity$1(QZoneNewAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.showLoading();
        // runOnUiThread runs at once if already on the UI thread, so view setup may happen before
        // the album request starts.
        this.activity.runOnUiThread(new QZoneNewAlbumActivity$1$1(this));
        AlbumManager.getInstance().loadAlbum(QZoneNewAlbumActivity.getAlbumId(this.activity), "", new AlbumLoadCallback(this));
    }
}
