/*
 * Looks up entrance info in the FeedCacheManager singleton by the host's entrance key, on whatever
 * thread runs this task. It then posts AlbumHeaderPanel$3$1 with the result so that updateEntrance
 * runs on the activity's UI thread.
 */
package com.syteria.album.business.photolist.ui.header;

import unnamed.AlbumHeaderController;
import unnamed.FeedCacheManager;
import unnamed.AlbumHeaderPanel;

public class AlbumHeaderPanel$3 implements Runnable {
    final AlbumHeaderController controller;

    public AlbumHeaderPanel$3(AlbumHeaderController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        this.controller.activity.runOnUiThread(new AlbumHeaderPanel$3$1(this, FeedCacheManager.getInstance().getEntranceInfo(this.controller.albumHost.entranceKey)));
    }
}
