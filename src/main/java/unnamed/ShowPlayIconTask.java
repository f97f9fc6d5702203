/*
 * Runnable holding an AutoVideoAnimationListener that re-enables the play icon on the video's
 * videoView and requests a redraw, skipping that step when videoView is null. It then always calls
 * hideLiveEndContainer.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

class ShowPlayIconTask
  implements Runnable
{
  final AutoVideoAnimationListener listener;

  ShowPlayIconTask(AutoVideoAnimationListener paramAutoVideoAnimationListener)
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
      this.listener.video.videoView.setShowPlayIcon(true);
      this.listener.video.videoView.postInvalidate();
    }
    this.listener.video.hideLiveEndContainer();
  }
}
