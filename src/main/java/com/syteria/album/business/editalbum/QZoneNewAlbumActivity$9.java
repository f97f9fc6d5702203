/*
 * Scrolls the activity's scroll view fully in direction 130, if the view exists.
 */
package com.syteria.album.business.editalbum;

class QZoneNewAlbumActivity$9 implements Runnable {
    final QZoneNewAlbumActivity activity;

    QZoneNewAlbumActivity$9(QZoneNewAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (this.activity.scrollView != null) {
            this.activity.scrollView.fullScroll(130);
        }

    }
}
