/*
 * Click handler for an operation ads banner. If the banner is ready and has ad data, it hides the
 * banner, clears its gif, marks it clicked and sends a type-3 report with the banner's trace info.
 */
package unnamed;

import android.view.View;

import com.syteria.component.banner.OperationAdsBanner;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.network.qboss.QBossReportManager;

import mqq.app.MobileQQ;

public class OperationAdsClickListener
  implements View.OnClickListener
{
  final OperationAdsBanner banner;

  public OperationAdsClickListener(OperationAdsBanner banner)
  {
    this.banner = banner;
    // dalvik verification hack
    if (NotDoVerifyClasses.DO_VERIFY)
      MobileQQ.class.getName();
  }

  public void onClick(View view)
  {
    // A click that comes before the banner is ready, or when there is no ad data, is dropped. This
    // also keeps the report below from reading null ad data.
    if ((!this.banner.ready) || (OperationAdsBanner.getAdData(this.banner) == null))
      return;
    this.banner.hide();
    OperationAdsBanner.getGifView(this.banner).clearGif();
    this.banner.clicked = true;
    QBossReportManager.getInstance().reportType3(OperationAdsBanner.getAdData(this.banner).adBannerData.strTraceInfo, null);
  }
}
