/*
 * Handles a tap on the what's-new banner. It reports the click when ad data is present, opens the
 * banner's scheme from the top activity, and then hides the banner.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.syteria.common.activities.base.BaseActivity;
import com.syteria.component.banner.WhatsNewBanner;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.network.qboss.QBossReportManager;
import com.syteria.util.scheme.QZoneSchemeManager;
import com.syteria.util.scheme.SchemeInfo;

import mqq.app.MobileQQ;

public class WhatsNewBannerClickListener
  implements View.OnClickListener
{
  final WhatsNewBanner banner;

  public WhatsNewBannerClickListener(WhatsNewBanner paramWhatsNewBanner)
  {
    this.banner = paramWhatsNewBanner;
    // references a class from another dex so this class is not pre-verified
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(View paramView)
  {
    // With no ad data the click is not reported, but navigation and hiding still happen.
    if (WhatsNewBanner.getAdData(this.banner) != null)
      QBossReportManager.getInstance().reportClick(WhatsNewBanner.getAdData(this.banner).strTraceInfo, "");
    // With no top activity the scheme is skipped, yet the banner below is still hidden.
    Activity localActivity = BaseActivity.getTopActivity();
    if (localActivity != null)
    {
      SchemeInfo localSchemeInfo = new SchemeInfo(WhatsNewBanner.getSchemeUrl(this.banner));
      // The SchemeInfo is built from the scheme URL, and then its url field is replaced with the
      // banner's jump URL.
      localSchemeInfo.url = WhatsNewBanner.getJumpUrl(this.banner);
      QZoneSchemeManager.handleScheme(localActivity, localSchemeInfo);
    }
    // Hiding runs on every tap, after any navigation.
    this.banner.hide();
  }
}
