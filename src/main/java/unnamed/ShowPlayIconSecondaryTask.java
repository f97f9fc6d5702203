/*
 * Posted by AutoVideoSecondaryAnimationListener at animation end; it turns the cover's play icon
 * back on, requests a redraw, then hides the live end container.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.AutoVideoCover;

import mqq.app.MobileQQ;

class ShowPlayIconSecondaryTask
  implements Runnable
{
  final AutoVideoSecondaryAnimationListener listener;

  ShowPlayIconSecondaryTask(AutoVideoSecondaryAnimationListener paramAutoVideoSecondaryAnimationListener)
  {
    this.listener = paramAutoVideoSecondaryAnimationListener;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    if (this.listener.video.cover != null)
    {
      ((AutoVideoCover) this.listener.video.cover).setShowPlayIcon(true);
      this.listener.video.cover.postInvalidate();
    }
    // This call sits outside the cover check, so the end container is hidden even when there is no
    // cover.
    this.listener.video.hideLiveEndContainer();
  }
}
