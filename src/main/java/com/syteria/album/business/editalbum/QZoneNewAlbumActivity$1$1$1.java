/*
 * Opens the member selector for this activity when the album is a love album; it runs from a
 * delayed post, so the album type is checked again here.
 */
package com.syteria.album.business.editalbum;

import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommon;

class QZoneNewAlbumActivity$1$1$1 implements Runnable {
    final QZoneNewAlbumActivity$1$1 parent;

    QZoneNewAlbumActivity$1$1$1(QZoneNewAlbumActivity$1$1 parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        if (QZoneNewAlbumActivity.getAlbum(this.parent.parent.activity).isLoveAlbum()) {
            AlbumEnvCommon.getInstance().openMemberSelector(this.parent.parent.activity, -1, 14);
        }

    }
}
