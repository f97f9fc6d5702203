/*
 * Posted by BannerGifDownloadListener once the first gif has loaded. When run, it shows the banner
 * held by that listener.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

class RefreshBannerRunnable
  implements Runnable
{
  final BannerGifDownloadListener listener;

  RefreshBannerRunnable(BannerGifDownloadListener listener)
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
