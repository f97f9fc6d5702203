package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Posted by PullRefreshListener.onRefreshBegin; when run, it reloads POIs through the listener's
 * screen.
 */
class PostRefreshRunnable
  implements Runnable
{
  final PullRefreshListener outer;

  PostRefreshRunnable(PullRefreshListener outer)
  {
    this.outer = outer;
    // references a class from another dex so this class is not pre-verified
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    this.outer.location.reloadPois();
  }
}
