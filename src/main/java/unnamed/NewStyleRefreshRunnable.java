/*
 * Posted by NewStyleGifDownloadListener once the second gif has loaded. When run, it shows the
 * banner held by that listener.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

class NewStyleRefreshRunnable
  implements Runnable
{
  final NewStyleGifDownloadListener listener;

  NewStyleRefreshRunnable(NewStyleGifDownloadListener listener)
  {
    this.listener = listener;
    // dalvik verification hack
    if (NotDoVerifyClasses.DO_VERIFY)
      MobileQQ.class.getName();
  }

  public void run()
  {
    this.listener.banner.showBanner();
  }
}
