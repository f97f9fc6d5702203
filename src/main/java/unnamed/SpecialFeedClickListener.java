/*
 * Click handler for the special feed banner. It records the view click with the collector, opens
 * the special active feeds screen only when the current activity is the friend feed activity, and
 * then hides the banner.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.syteria.common.activities.base.BaseActivity;
import com.syteria.component.banner.SpecialFeedBanner;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;
import com.syteria.feed.ui.activity.QZoneSpecialActiveFeedsActivity;

import cooperation.qzone.RDMEtraMsgCollector;

import mqq.app.MobileQQ;

public class SpecialFeedClickListener
  implements View.OnClickListener
{
  final SpecialFeedBanner banner;

  public SpecialFeedClickListener(SpecialFeedBanner banner)
  {
    this.banner = banner;
    // dalvik verification hack
    if (NotDoVerifyClasses.DO_VERIFY)
      MobileQQ.class.getName();
  }

  public void onClick(View view)
  {
    Activity activity = BaseActivity.getCurrentActivity();
    // The collector is given the BaseActivity class name, not the name of the current activity.
    RDMEtraMsgCollector.getInstance().recordViewClick(BaseActivity.class.getSimpleName(), view);
    // If the current activity is null or of any other type, the launch is skipped, but the banner
    // is still hidden below.
    if ((activity != null) && ((activity instanceof QZoneFriendFeedActivity)))
      activity.startActivity(new Intent(activity, QZoneSpecialActiveFeedsActivity.class));
    this.banner.hide();
  }
}
