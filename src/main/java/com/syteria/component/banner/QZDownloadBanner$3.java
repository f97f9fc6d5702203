/*
 * Runnable posted when the download banner is shown; it writes zero to the "qzonedownloadtime"
 * value in the multi-process config, so QZDownloadBanner$4 then skips its re-show check.
 */
package com.syteria.component.banner;

import cooperation.qzone.LocalMultiProcConfig;

class QZDownloadBanner$3
  implements Runnable
{
  final QZDownloadBanner banner;

  QZDownloadBanner$3(QZDownloadBanner banner)
  {
    this.banner = banner;
  }

  @Override
  public void run()
  {
    LocalMultiProcConfig.putLong("qzonedownloadtime", 0L);
  }
}
