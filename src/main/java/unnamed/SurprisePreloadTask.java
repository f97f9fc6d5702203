/*
 * Preloads resources through the SurpriseManager singleton and then sets ResourcePreloader's
 * static preloaded flag. Because of that order, the flag is set only after preloadResource returns
 * normally. The preloader field is not read.
 */
package unnamed;

import com.syteria.app.ResourcePreloader;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.surprise.SurpriseManager;
import com.syteria.util.QZLog;

import mqq.app.MobileQQ;

public class SurprisePreloadTask implements Runnable {
    final ResourcePreloader preloader;

    public SurprisePreloadTask(ResourcePreloader resourcePreloader) {
        this.preloader = resourcePreloader;
        // Refers to a class from another dex so this class is not pre-verified.
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        SurpriseManager.getInstance().preloadResource();
        ResourcePreloader.setSurprisePreloaded(true);
        QZLog.debug("qzone_launch", 2, "start preload surprise resource.");
    }
}
