/*
 * Background thread-pool job for the local scanner. It decodes the chosen image, detects faces,
 * adds a cropped bitmap and a FaceStatus per face to the controller's face table, then hands over
 * to ApplyResultRunnable on the UI thread. If decoding fails or no face is found, it shows a toast
 * and finishes the activity instead. With exactly one face it also starts recognition before the
 * UI update is queued.
 */
package unnamed;

import android.graphics.Bitmap;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.scanner.FaceTableIconCreator;
import com.syteria.proxy.albumcomponent.controller.scanner.LocalFaceScannerController;
import com.syteria.util.QZLog;
import com.syteria.util.ToastUtil;
import com.tencent.YTFace.model.FaceStatus;
import com.tencent.YTFace.model.FaceTarget;
import com.tencent.component.network.utils.thread.ThreadPool;

import mqq.app.MobileQQ;

public class LoadImageJob implements ThreadPool.Job {
    final LocalFaceScannerController controller;
    final String imagePath;

    public LoadImageJob(LocalFaceScannerController paramLocalFaceScannerController, String paramString) {
        controller = paramLocalFaceScannerController;
        imagePath = paramString;
        // reference a host class for the dalvik verify hack
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    /**
     * The decoded bitmap is stored on the controller and then read back from it. This way the
     * detection, the crops and the later runnables all use the same bitmap.
     */
    public Object run(ThreadPool.JobContext paramJobContext) {
        LocalFaceScannerController.accessSetCurrentBitmap(this.controller, LocalFaceScannerController.accessDecodeSampledBitmap(this.controller, this.imagePath));
        // On decode failure the activity is finished, and the method falls through to return null
        // without queuing ApplyResultRunnable.
        if (LocalFaceScannerController.accessCurrentBitmap(this.controller) == null) {
            QZLog.info(LocalFaceScannerController.accessTag(), "get select pic bitmap error");
            ToastUtil.show("获取照片失败", 3);
            LocalFaceScannerController.accessActivity(this.controller).finish();
        } else {
            FaceTarget localFaceTarget = LocalFaceScannerController.accessFaceScanner(this.controller).detect(LocalFaceScannerController.accessCurrentBitmap(this.controller));
            // A null target and one with a size of zero or less end the same way: a toast and a
            // finished activity.
            if ((localFaceTarget == null) || (localFaceTarget.size <= 0)) {
                ToastUtil.show("别调皮，请上传正面照", 3);
                LocalFaceScannerController.accessActivity(this.controller).finish();
                return null;
            }
            QZLog.info(LocalFaceScannerController.accessTag(), "face size " + localFaceTarget.size);
            // The count is taken from size before the lists are filled, and ApplyResultRunnable
            // branches on it. Bitmaps and faces are appended to what the table already holds;
            // nothing here clears them.
            LocalFaceScannerController.accessFaceTableInfo(this.controller).count = localFaceTarget.size;
            for (FaceStatus localFaceStatus : localFaceTarget.faces) {
                int i = localFaceStatus.width;
                int j = localFaceStatus.height;
                // Each face's x, y, width and height select the region of the full bitmap passed
                // to cropFaceRegion.
                Bitmap localBitmap = FaceTableIconCreator.cropFaceRegion(LocalFaceScannerController.accessCurrentBitmap(this.controller), localFaceStatus.x, localFaceStatus.y, i, j);
                LocalFaceScannerController.accessFaceTableInfo(this.controller).bitmaps.add(localBitmap);
                LocalFaceScannerController.accessFaceTableInfo(this.controller).faces.add(localFaceStatus);
            }
            // With one face, recognition starts at once on this pool thread, using the full bitmap
            // and that face. With more faces, ApplyResultRunnable shows the table instead.
            if (LocalFaceScannerController.accessFaceTableInfo(this.controller).count == 1) {
                LocalFaceScannerController.accessRecognizeFace(this.controller, LocalFaceScannerController.accessCurrentBitmap(this.controller), (FaceStatus) LocalFaceScannerController.accessFaceTableInfo(this.controller).faces.get(0));
            }
            // This job runs on a pool thread, so the adapter and loading-state changes are handed
            // to the activity's UI thread.
            LocalFaceScannerController.accessActivity(this.controller).runOnUiThread(new ApplyResultRunnable(this));
        }
        return null;
    }
}
