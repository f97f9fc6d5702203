/*
 * Runnable posted by PraiseZipFlagListener. While the view is still animating, it replays
 * particles for the current comboCount if they were already started, then starts the praise
 * animation.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

class PraiseStartTask
  implements Runnable
{
  final PraiseZipFlagListener listener;

  PraiseStartTask(PraiseZipFlagListener paramPraiseZipFlagListener)
  {
    this.listener = paramPraiseZipFlagListener;
    if (NotDoVerifyClasses.a)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    // If animating has turned false by the time this task runs, it does nothing.
    if (this.listener.praiseView.animating)
    {
      if (this.listener.praiseView.particlesStarted)
        this.listener.praiseView.playParticles(this.listener.praiseView.comboCount);
      this.listener.praiseView.startPraiseAnimation();
    }
  }
}
