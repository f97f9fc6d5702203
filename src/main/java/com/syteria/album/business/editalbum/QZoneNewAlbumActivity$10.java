package com.syteria.album.business.editalbum;

import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommon;

class QZoneNewAlbumActivity$10 implements Runnable {
    final QZoneNewAlbumActivity activity;

    QZoneNewAlbumActivity$10(QZoneNewAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The lover selector opens only for love albums; album data must be non-null here.
        if (QZoneNewAlbumActivity.getAlbum(this.activity).isLoveAlbum()) {
            AlbumEnvCommon.getInstance().openMemberSelector(this.activity, -1, 14);
        }

    }
}
