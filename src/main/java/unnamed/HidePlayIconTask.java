/*
 * Runnable holding an AutoVideoAnimationListener that clears the play icon on the video's
 * videoView and requests a redraw. It does nothing when videoView is null.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

class HidePlayIconTask
  implements Runnable
{
  final AutoVideoAnimationListener listener;

  HidePlayIconTask(AutoVideoAnimationListener paramAutoVideoAnimationListener)
  {
    this.listener = paramAutoVideoAnimationListener;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    if (this.listener.video.videoView != null)
    {
      this.listener.video.videoView.setShowPlayIcon(false);
      this.listener.video.videoView.postInvalidate();
    }
  }
}
