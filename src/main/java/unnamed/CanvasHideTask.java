/*
 * Runnable that hides the canvas controller's controls and makes the rotation view invisible in
 * one step, so both disappear together.
 */
package unnamed;

import android.view.View;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFullCanvas;

import mqq.app.MobileQQ;

public class CanvasHideTask
  implements Runnable
{
  final FeedAutoVideoFullCanvas canvas;
  
  public CanvasHideTask(FeedAutoVideoFullCanvas canvas)
  {
    this.canvas = canvas;
    // dalvik verify hack: keeps a reference to MobileQQ in this class
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void run()
  {
    this.canvas.controllerView.hideControls();
    // INVISIBLE keeps the rotation view laid out while it is hidden.
    this.canvas.rotationView.setVisibility(View.INVISIBLE);
  }
}
