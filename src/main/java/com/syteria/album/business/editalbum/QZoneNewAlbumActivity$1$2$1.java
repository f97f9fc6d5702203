/*
 * Shows the loading state, then hands the view refresh to the UI thread through the nested
 * runnable.
 */
package com.syteria.album.business.editalbum;

import unnamed.AlbumLoadCallback;

public class QZoneNewAlbumActivity$1$2$1 implements Runnable {
    final AlbumLoadCallback source;

    public QZoneNewAlbumActivity$1$2$1(AlbumLoadCallback source) {
        this.source = source;
    }

    @Override
    public void run() {
        this.source.loadTask.activity.showLoading();
        this.source.loadTask.activity.runOnUiThread(new QZoneNewAlbumActivity$1$2$1$1(this));
    }
}
