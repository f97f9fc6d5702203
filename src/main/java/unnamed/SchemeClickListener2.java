/*
 * Click handler for an ad image. It marks the banner held by its ImageLoadListener as clicked and
 * sends a type-2 report with the ad's trace info. It then opens the ad's scheme URL with the ad's
 * jump URL and a params map that tags the source as adbanner. Finally, it reports the click with
 * the ad ID through BannerReporter.
 */
package unnamed;

import android.view.View;

import com.syteria.component.banner.OperationAdsBanner;
import com.syteria.component.banner.util.BannerReporter;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.network.qboss.QBossReportManager;
import com.syteria.util.scheme.QZoneSchemeManager;
import com.syteria.util.scheme.SchemeInfo;

import java.util.HashMap;

import mqq.app.MobileQQ;

class SchemeClickListener2
  implements View.OnClickListener
{
  final ImageLoadListener listener;

  SchemeClickListener2(ImageLoadListener listener)
  {
    this.listener = listener;
    // dalvik verification hack
    if (NotDoVerifyClasses.DO_VERIFY)
      MobileQQ.class.getName();
  }

  public void onClick(View view)
  {
    // The ad data is read with no null check, so it must already be set before this listener
    // receives a click.
    this.listener.banner.clicked = true;
    QBossReportManager.getInstance().reportType2(OperationAdsBanner.getAdData(this.listener.banner).adInfo.strTraceInfo, null);
    // This map is the only extra data passed to the scheme handler, and its single entry marks the
    // click as coming from the ad banner.
    HashMap params = new HashMap();
    params.put("key1", "adbanner");
    SchemeInfo schemeInfo = new SchemeInfo(OperationAdsBanner.getAdData(this.listener.banner).adInfo.schemeUrl);
    schemeInfo.jumpUrl = OperationAdsBanner.getAdData(this.listener.banner).adInfo.strJmpUrl;
    schemeInfo.params = params;
    QZoneSchemeManager.handleScheme(this.listener.banner.getContext(), schemeInfo);
    BannerReporter.report(this.listener.banner.getBannerType(), 0, true, String.valueOf(OperationAdsBanner.getAdData(this.listener.banner).adInfo.iAdID), true);
  }
}
