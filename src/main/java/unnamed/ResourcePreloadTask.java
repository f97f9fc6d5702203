package unnamed;

import com.syteria.app.ResourcePreloader;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class ResourcePreloadTask implements Runnable {
    final ResourcePreloader preloader;

    public ResourcePreloadTask(ResourcePreloader resourcePreloader) {
        this.preloader = resourcePreloader;
        // Refers to a class from another dex so this class is not pre-verified.
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // doPostPreload runs only after doPreload returns. If doPreload throws, doPostPreload is
        // skipped.
        ResourcePreloader.doPreload(this.preloader);
        ResourcePreloader.doPostPreload(this.preloader);
    }
}
