/*
 * Fetches the social info for the host's album through the host's service and stores it on the
 * host. It then posts AlbumHeaderPanel$1$1 to the activity's UI thread. Because the store happens
 * before the post, the posted task already sees the new socialInfo.
 */
package com.syteria.album.business.photolist.ui.header;

import com.syteria.album.data.model.AlbumSocialInfoCacheData;

import unnamed.AlbumHeaderController;
import unnamed.AlbumHeaderPanel;

public class AlbumHeaderPanel$1 implements Runnable {
    final AlbumHeaderController controller;

    public AlbumHeaderPanel$1(AlbumHeaderController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        AlbumSocialInfoCacheData data = this.controller.albumHost.socialInfoService.getSocialInfo(this.controller.albumHost.albumId);
        this.controller.albumHost.socialInfo = data;
        this.controller.activity.runOnUiThread(new AlbumHeaderPanel$1$1(this));
    }
}
