package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Posted on a single tap; runs 400 ms after release unless another down removes it first.
 */
class VideoHideTask
  implements Runnable
{
  final VideoTouchListener owner;
  
  VideoHideTask(VideoTouchListener paramVideoTouchListener)
  {
    this.owner = paramVideoTouchListener;
    // dalvik verify hack: keeps a reference to MobileQQ in this class
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void run()
  {
    this.owner.view.controllerView.scheduleHide(0);
  }
}
