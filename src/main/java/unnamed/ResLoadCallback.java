/*
 * Receives the result of a cover resource download and moves the UI work onto the controller. A
 * failure schedules ClearImageTask through runOnUi, while a success hands the bitmap to
 * SetBitmapTask through postOnUi.
 */
package unnamed;

import android.graphics.Bitmap;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.photopage.PhotoCategoryController;

import cooperation.qzone.util.ResDownloadManger;

import mqq.app.MobileQQ;

public class ResLoadCallback implements ResDownloadManger.ResLoadListener {
    /**
     * Read by both tasks to reach the cover view.
     */
    final PhotoCategoryController controller;

    public ResLoadCallback(PhotoCategoryController controller) {
        this.controller = controller;
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onFailed(int resId, String err) {
        PhotoCategoryController.runOnUi(controller, new ClearImageTask(this));
    }

    @Override
    public void onDownloaded(int resId, String path, Bitmap bitmap) {
        PhotoCategoryController.postOnUi(controller, new SetBitmapTask(this, bitmap));
    }
}
