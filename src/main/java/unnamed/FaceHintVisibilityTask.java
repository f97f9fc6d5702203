/*
 * Runnable that shows or hides the face preview. When the face table info count is above 1, it
 * also animates the scan layout in or out. The controller's isScanning flag records the current
 * state, so repeated calls with the same value skip the animation. Hiding posts HideScanLayoutTask
 * after 200 ms.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.scanner.LocalFaceScannerController;

import mqq.app.MobileQQ;

public class FaceHintVisibilityTask
  implements Runnable
{
  final LocalFaceScannerController controller;
  final boolean visible;

  public FaceHintVisibilityTask(LocalFaceScannerController localFaceScannerController, boolean visible)
  {
    this.controller = localFaceScannerController;
    this.visible = visible;
    // Class-verification hack, see NotDoVerifyClasses.
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    LocalFaceScannerController.accessPreviewLayout(this.controller).setVisibility(this.visible ? View.VISIBLE : View.GONE);
    // For example, with count 3, isScanning false and visible true, the layout animates in and
    // isScanning becomes true. A second call with true then only updates the preview.
    if ((LocalFaceScannerController.accessFaceTableInfo(this.controller) != null) && (LocalFaceScannerController.accessFaceTableInfo(this.controller).count > 1) && (this.controller.isScanning != this.visible))
    {
      this.controller.isScanning = this.visible;
      int i = this.visible ? 2131034362 : 2131034361;
      Animation localAnimation = AnimationUtils.loadAnimation(LocalFaceScannerController.accessActivity(this.controller), i);
      // Duration is forced to 200 ms to match the hide delay below, and fill-after keeps the
      // animation's end state.
      localAnimation.setDuration(200L);
      localAnimation.setFillAfter(true);
      LocalFaceScannerController.accessScanLayout(this.controller).startAnimation(localAnimation);
      if (this.visible)
        LocalFaceScannerController.accessScanLayout(this.controller).setVisibility(View.VISIBLE);
      else
        // Hide the layout once the animation has finished.
        LocalFaceScannerController.accessActivity(this.controller).getHandler().postDelayed(new HideScanLayoutTask(this), 200L);
    }
  }
}
