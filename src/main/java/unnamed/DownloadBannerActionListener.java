package unnamed;

import android.view.View;

import com.syteria.component.banner.QZDownloadBanner;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.network.report.ClickReport;

import mqq.app.MobileQQ;

public class DownloadBannerActionListener
  implements View.OnClickListener
{
  final QZDownloadBanner banner;

  public DownloadBannerActionListener(QZDownloadBanner banner)
  {
    this.banner = banner;
    // dalvik verification hack
    if (NotDoVerifyClasses.DO_VERIFY)
      MobileQQ.class.getName();
  }

  /**
   * Closing only hides the banner and reports it. No download is started.
   */
  public void onClick(View view)
  {
    this.banner.setBannerVisible(false);
    ClickReport.reportStringsFlag("455", "3", "", true);
  }
}
