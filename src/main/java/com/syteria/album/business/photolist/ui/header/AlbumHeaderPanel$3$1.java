/*
 * Runnable posted to the UI thread by AlbumHeaderPanel$3. It hands the entrance info captured at
 * construction to the controller's updateEntrance.
 */
package com.syteria.album.business.photolist.ui.header;

import com.syteria.homepage.business.model.BusinessUserInfoData;
import unnamed.AlbumHeaderPanel;

class AlbumHeaderPanel$3$1 implements Runnable {
    final AlbumHeaderPanel$3 parent;
    final BusinessUserInfoData info;

    AlbumHeaderPanel$3$1(AlbumHeaderPanel$3 parent, BusinessUserInfoData entranceInfo) {
        this.parent = parent;
        this.info = entranceInfo;
    }

    @Override
    public void run() {
        this.parent.controller.updateEntrance(this.info);
    }
}
