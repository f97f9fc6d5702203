package com.syteria.album.business.editalbum;

import unnamed.ToastManager;

class QZoneNewAlbumActivity$10 implements Runnable {
    final QZoneNewAlbumActivity activity;

    QZoneNewAlbumActivity$10(QZoneNewAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Login is requested only for love albums; album data must be non-null here.
        if (QZoneNewAlbumActivity.getAlbumData(this.activity).isLoveAlbum()) {
            ToastManager.getInstance().requestLogin(this.activity, -1, 14);
        }

    }
}
