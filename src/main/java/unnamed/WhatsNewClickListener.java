/*
 * On click, reports the ad click with the banner's trace info when ad data exists, then opens the
 * scheme URL with the jump URL attached through the top Activity. Finally it hides the banner
 * whatever happened before.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.syteria.common.activities.base.BaseActivity;
import com.syteria.component.banner.WhatsNewBanner;
import com.syteria.network.qboss.QBossReportManager;

public class WhatsNewClickListener implements View.OnClickListener
{
  final WhatsNewBanner banner;

  public WhatsNewClickListener(WhatsNewBanner paramWhatsNewBanner)
  {
    this.banner = paramWhatsNewBanner;
  }

  public void onClick(View paramView)
  {
    if (WhatsNewBanner.getAdData(this.banner) != null)
      QBossReportManager.getInstance().reportClick(WhatsNewBanner.getAdData(this.banner).strTraceInfo, "");
    Activity localActivity = BaseActivity.getTopActivity();
    // With no top Activity nothing is launched, but the report and the hide still happen.
    if (localActivity != null)
    {
      ActionRequest localActionRequest = new ActionRequest(WhatsNewBanner.getSchemeUrl(this.banner));
      localActionRequest.jumpUrl = WhatsNewBanner.getJumpUrl(this.banner);
      WebLauncher.launch(localActivity, localActionRequest);
    }
    this.banner.hide();
  }
}
