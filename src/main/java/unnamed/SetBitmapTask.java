/*
 * UI task that shows a downloaded bitmap in the controller's cover view, stretched with FIT_XY to
 * fill it, then reports the loaded cover to the controller.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.photopage.PhotoCategoryController;

import mqq.app.MobileQQ;

/**
 * 设置图片任务
 *
 */
class SetBitmapTask implements Runnable {
    final ResLoadCallback owner;
    final Bitmap bitmap;

    SetBitmapTask(ResLoadCallback resLoadCallback, Bitmap bitmap) {
        owner = resLoadCallback;
        this.bitmap = bitmap;
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // A null view skips the drawing, but onCoverLoaded still runs, so the controller learns of
        // the load either way.
        if (PhotoCategoryController.getCoverView(owner.controller) != null) {
            PhotoCategoryController.getCoverView(owner.controller).setImageDrawable(new BitmapDrawable(bitmap));
            PhotoCategoryController.getCoverView(owner.controller).setScaleType(ImageView.ScaleType.FIT_XY);
        }
        PhotoCategoryController.onCoverLoaded(owner.controller);
    }
}
