/*
 * Posted by AutoVideoSecondaryAnimationListener at animation start; it turns off the play icon on
 * the video's cover and requests a redraw.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.AutoVideoCover;

import mqq.app.MobileQQ;

class HidePlayIconSecondaryTask
  implements Runnable
{
  final AutoVideoSecondaryAnimationListener listener;

  HidePlayIconSecondaryTask(AutoVideoSecondaryAnimationListener paramAutoVideoSecondaryAnimationListener)
  {
    this.listener = paramAutoVideoSecondaryAnimationListener;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    // A non-null cover must be an AutoVideoCover for the cast to succeed; postInvalidate schedules
    // the redraw.
    if (this.listener.video.cover != null)
    {
      ((AutoVideoCover) this.listener.video.cover).setShowPlayIcon(false);
      this.listener.video.cover.postInvalidate();
    }
  }
}
