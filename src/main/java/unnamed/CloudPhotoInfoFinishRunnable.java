/*
 * Wraps a cloud-photo-info finish listener in a Runnable so the notification can be handed to an
 * executor; running it calls onCloudPhotoInfoFinish on the stored listener, which run dereferences
 * without a null check.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.LocalPhotoRecommendUtil;

import mqq.app.MobileQQ;

public final class CloudPhotoInfoFinishRunnable implements Runnable {
    final LocalPhotoRecommendUtil.GetCloudPhotoInfoFinishListener listener;

    public CloudPhotoInfoFinishRunnable(LocalPhotoRecommendUtil.GetCloudPhotoInfoFinishListener getCloudPhotoInfoFinishListener) {
        this.listener = getCloudPhotoInfoFinishListener;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override // java.lang.Runnable
    public void run() {
        this.listener.onCloudPhotoInfoFinish();
    }
}
