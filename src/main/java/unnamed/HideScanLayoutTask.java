/*
 * Delayed step posted by FaceHintVisibilityTask when the scan layout is hidden. It runs after the
 * 200 ms exit animation, so the layout vanishes only once the animation ends. It reaches the
 * controller through that parent task.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.scanner.LocalFaceScannerController;

import mqq.app.MobileQQ;

class HideScanLayoutTask
  implements Runnable
{
  final FaceHintVisibilityTask parent;

  HideScanLayoutTask(FaceHintVisibilityTask paramFaceHintVisibilityTask)
  {
    this.parent = paramFaceHintVisibilityTask;
    // Class-verification hack, see NotDoVerifyClasses.
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    // Sets the parent controller's scan layout to GONE.
    LocalFaceScannerController.accessScanLayout(this.parent.controller).setVisibility(View.GONE);
  }
}
