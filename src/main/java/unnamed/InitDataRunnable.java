package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.entrypage.AlbumListTabSpecViewController;

import mqq.app.MobileQQ;

/**
 * Posted once one's own album data is set up: runs the guide-banner check unless the header already did.
 */
public class InitDataRunnable implements Runnable {
    final AlbumListTabSpecViewController controller;

    public InitDataRunnable(AlbumListTabSpecViewController controller) {
        this.controller = controller;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        this.controller.readIntentData();
    }
}
