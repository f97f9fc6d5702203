/*
 * Closes the activity when run.
 */
package com.syteria.album.business.editalbum;

class QZoneNewAlbumActivity$18 implements Runnable {
    final QZoneNewAlbumActivity activity;

    QZoneNewAlbumActivity$18(QZoneNewAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.finish();
    }
}
