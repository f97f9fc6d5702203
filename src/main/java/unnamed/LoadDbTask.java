/*
 * Runnable that asks AlbumManager to load categories, passing the controller's DB key, the
 * controller's listener and the literal 12. run itself returns nothing. A log line precedes the
 * load when QZLog logging is enabled.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.photopage.PhotoCategoryController;
import com.syteria.proxy.albumcomponent.manager.AlbumManager;
import com.syteria.util.QZLog;

import mqq.app.MobileQQ;

/**
 * 加载数据库
 *
 */
public class LoadDbTask implements Runnable {
    final PhotoCategoryController controller;

    public LoadDbTask(PhotoCategoryController controller) {
        this.controller = controller;
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        if (QZLog.isLoggable()) {
            QZLog.log("QZLog", 2, PhotoCategoryController.getLogTag() + "PhotoCategoryController begin load DB");
        }
        AlbumManager.getInstance().loadCategories(PhotoCategoryController.getDbKey(controller), PhotoCategoryController.getListener(controller), 12);
    }
}
