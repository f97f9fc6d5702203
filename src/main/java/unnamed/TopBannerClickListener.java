/*
 * On click, logs the event, opens the banner's jump URL with the banner's context, reports the
 * click with the banner type, and then hides the banner.
 */
package unnamed;

import android.view.View;

import com.syteria.component.banner.YellowDiamondTopBanner;
import com.syteria.util.QZLog;

public class TopBannerClickListener implements View.OnClickListener
{
  final YellowDiamondTopBanner banner;

  public TopBannerClickListener(YellowDiamondTopBanner paramYellowDiamondTopBanner)
  {
    this.banner = paramYellowDiamondTopBanner;
  }

  public void onClick(View paramView)
  {
    QZLog.info("YellowDiamondTopBanner", "bannershow, click");
    WebLauncher.launch(YellowDiamondTopBanner.getJumpUrl(this.banner), YellowDiamondTopBanner.getBannerContext(this.banner), null);
    ClickReportHelper.reportClickStatus(YellowDiamondTopBanner.getBannerType(this.banner), true);
    this.banner.hide();
  }
}
