/*
 * On a tap, hides the cover bubble banner, flags it as loaded and opens the URL built from the
 * stored data key. It then reports the click with the banner's trace info and the current login's
 * uin string.
 */
package unnamed;

import android.view.View;

import com.syteria.common.account.LoginData;
import com.syteria.component.banner.CoverBubbleBanner;
import com.syteria.network.qboss.QBossReportManager;

public class CoverBubbleClickListener
  implements View.OnClickListener
{
  final CoverBubbleBanner banner;
  final String dataKey;
  
  public CoverBubbleClickListener(CoverBubbleBanner banner, String dataKey)
  {
    this.banner = banner;
    this.dataKey = dataKey;
  }
  
  public void onClick(View paramView)
  {
    this.banner.hide();
    CoverBubbleBanner.setLoaded(this.banner, true);
    // normalizeUrl runs before fillReferUrl, and both trailing arguments are null.
    WebLauncher.openUrlWithExtras(CoverBubbleBanner.fillReferUrl(CoverBubbleBanner.normalizeUrl(this.dataKey)), CoverBubbleBanner.getBannerContext(this.banner), null, null);
    QBossReportManager.getInstance().reportClick(CoverBubbleBanner.getTraceInfo(this.banner), LoginData.getInstance().getUinString());
  }
}
