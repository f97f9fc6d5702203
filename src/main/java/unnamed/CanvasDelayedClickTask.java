package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Posted 400 ms after a tap; a new down removes it, so only the latest tap's click can run.
 */
class CanvasDelayedClickTask
  implements Runnable
{
  final CanvasTouchListener owner;
  
  CanvasDelayedClickTask(CanvasTouchListener owner)
  {
    this.owner = owner;
    // dalvik verify hack: keeps a reference to MobileQQ in this class
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void run()
  {
    this.owner.canvas.performClick();
  }
}
