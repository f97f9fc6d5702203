package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

class PraiseZipLoadedTask
  implements Runnable
{
  final PraiseZipLoadedHandler listener;

  PraiseZipLoadedTask(PraiseZipLoadedHandler paramPraiseZipLoadedHandler)
  {
    this.listener = paramPraiseZipLoadedHandler;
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
