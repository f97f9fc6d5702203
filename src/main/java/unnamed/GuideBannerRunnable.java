package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.entrypage.AlbumListTabSpecViewController;
import com.syteria.proxy.albumcomponent.env.entrypage.AlbumEnvEntryPageSection;

import mqq.app.MobileQQ;

/**
 * The guide-banner check for one's own albums: when the page was opened to show recent photos,
 * message 1 makes the controller inflate the recent-photo banner.
 */
public class GuideBannerRunnable implements Runnable {
    final AlbumListTabSpecViewController controller;

    public GuideBannerRunnable(AlbumListTabSpecViewController controller) {
        this.controller = controller;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        if (this.controller.needShowRecentPhoto) {
            AlbumEnvEntryPageSection.getInstance().getHandler(this.controller.activity).sendEmptyMessage(1);
        }
    }
}
