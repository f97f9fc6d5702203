/*
 * Writes 0 to the download-time key that DownloadTimeCheckRunnable reads. That check treats 0 as
 * "no time stored", so it sends no banner message until a new time is saved.
 */
package unnamed;

import com.syteria.component.banner.QZDownloadBanner;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import cooperation.qzone.LocalMultiProcConfig;

import mqq.app.MobileQQ;

public class ResetDownloadTimeRunnable
  implements Runnable
{
  final QZDownloadBanner banner;

  public ResetDownloadTimeRunnable(QZDownloadBanner banner)
  {
    this.banner = banner;
    // dalvik verification hack
    if (NotDoVerifyClasses.DO_VERIFY)
      MobileQQ.class.getName();
  }

  public void run()
  {
    LocalMultiProcConfig.putLong("qzonedownloadtime", 0L);
  }
}
