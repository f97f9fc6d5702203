/*
 * UI task run after a cover resource fails to load. It blanks the controller's cover view if one
 * exists, then reports the cleared cover to the controller.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.photopage.PhotoCategoryController;

import mqq.app.MobileQQ;

/**
 * 清除图片任务
 *
 */
class ClearImageTask implements Runnable {
    final ResLoadCallback owner;

    ClearImageTask(ResLoadCallback resLoadCallback) {
        owner = resLoadCallback;
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // A null view skips only the clearing; onCoverCleared still runs.
        if (PhotoCategoryController.getCoverView(owner.controller) != null)
            PhotoCategoryController.getCoverView(owner.controller).setImageDrawable(null);
        PhotoCategoryController.onCoverCleared(owner.controller);
    }
}
