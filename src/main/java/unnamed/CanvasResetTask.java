/*
 * Runnable that first resets the canvas's controller view and then calls resetAttached on the
 * canvas. It holds no state besides the canvas it was built with.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFullCanvas;

import mqq.app.MobileQQ;

public class CanvasResetTask
  implements Runnable
{
  final FeedAutoVideoFullCanvas canvas;
  
  public CanvasResetTask(FeedAutoVideoFullCanvas canvas)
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
    this.canvas.controllerView.reset();
    this.canvas.resetAttached();
  }
}
