package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.entrypage.AlbumRecentTabSpecViewController;

import mqq.app.MobileQQ;

/**
 * Posted on the album work thread whenever the recent tab reloads: back on the UI thread the tab's
 * footer or empty view follows the photos its adapter holds. Nothing in the album data keeps the
 * recent photos, so there is no cached page to put into the adapter first.
 */
public class LoadRecentRunnable implements Runnable {
    final AlbumRecentTabSpecViewController controller;

    public LoadRecentRunnable(AlbumRecentTabSpecViewController controller) {
        this.controller = controller;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        this.controller.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                controller.setupAdapter();
            }
        });
    }
}
