package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

class PraiseZipReadyTask
  implements Runnable
{
  final PraiseZipReadyListener listener;

  PraiseZipReadyTask(PraiseZipReadyListener paramPraiseZipReadyListener)
  {
    this.listener = paramPraiseZipReadyListener;
    if (NotDoVerifyClasses.a)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    // Runs after the listener has set mIsComboLoaded, whatever value it received.
    this.listener.praiseView.showCombo();
  }
}
