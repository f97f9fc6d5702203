package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Runs 400 ms after a tap unless the next down removes it, then passes 0 to toggleControls.
 */
class CanvasControllerHideTask
  implements Runnable
{
  final CanvasGestureListener owner;
  
  CanvasControllerHideTask(CanvasGestureListener owner)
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
    this.owner.canvas.controllerView.scheduleHide(0);
  }
}
