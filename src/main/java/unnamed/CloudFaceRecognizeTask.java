/*
 * Runnable that starts cloud face recognition for one detected face. It extracts a feature vector
 * from the bitmap using the face status's xys points. A usable vector is reported and sent for
 * recognition with the activity's handler and the user id. A null or empty result instead updates
 * the controller's loading state with true and shows an error toast.
 */
package unnamed;

import android.graphics.Bitmap;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.scanner.FaceScanner;
import com.syteria.proxy.albumcomponent.controller.scanner.LocalFaceScannerController;
import com.syteria.util.QZLog;
import com.syteria.util.ToastUtil;
import com.tencent.YTFace.model.FaceStatus;

import mqq.app.MobileQQ;

public class CloudFaceRecognizeTask
  implements Runnable
{
  final LocalFaceScannerController controller;
  final Bitmap bitmap;
  final FaceStatus status;

  public CloudFaceRecognizeTask(LocalFaceScannerController localFaceScannerController, Bitmap bitmap, FaceStatus status)
  {
    this.controller = localFaceScannerController;
    this.bitmap = bitmap;
    this.status = status;
    // Class-verification hack, see NotDoVerifyClasses.
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    float[] arrayOfFloat = FaceScanner.extractFeature(this.bitmap, 1, this.status.xys);
    // Both null and zero-length feature arrays take the failure branch, so recognition only starts
    // with at least one feature value.
    if ((arrayOfFloat != null) && (arrayOfFloat.length > 0))
    {
      QZLog.info(LocalFaceScannerController.accessTag(), "start cloud face recognize : " + System.currentTimeMillis());
      LocalFaceScannerController.accessReportClick(this.controller, "652", "4");
      FaceScanner.startCloudRecognize(LocalFaceScannerController.accessActivity(this.controller).getHandler(), LocalFaceScannerController.accessUserUin(this.controller), arrayOfFloat, 0L);
    }
    else
    {
      QZLog.info(LocalFaceScannerController.accessTag(), "get feature empty");
      LocalFaceScannerController.accessUpdateLoadingState(this.controller, true);
      // The toast text comes from a string resource of the controller's activity.
      ToastUtil.show(LocalFaceScannerController.accessActivity(this.controller).getString(2131432433), 3);
    }
  }
}
