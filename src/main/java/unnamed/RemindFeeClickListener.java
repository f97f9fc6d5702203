/*
 * Opens a payment screen for the profile being viewed when the banner is clicked. It walks from
 * the banner's context to the Activity, its FragmentManager, the fragment at a fixed id and, if
 * that is a QZoneUserHomeFragment, its host info. A missing or mismatched step leaves the host
 * info null, and the click then does nothing. Otherwise the host's uin and VIP flag go into the
 * pay intent and two reports are sent.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.syteria.common.account.LoginData;
import com.syteria.component.banner.YellowDiamondRemindFeeBanner;
import com.syteria.homepage.business.model.BusinessUserInfoData;
import com.syteria.homepage.ui.activity.QZoneUserHomeFragment;
import com.syteria.misc.network.report.ClickReport;
import com.syteria.proxy.vipcomponent.VipPayIntent;
import com.syteria.reminder.service.VipReminderService;

public class RemindFeeClickListener
  implements View.OnClickListener
{
  final YellowDiamondRemindFeeBanner banner;

  public RemindFeeClickListener(YellowDiamondRemindFeeBanner paramYellowDiamondRemindFeeBanner)
  {
    this.banner = paramYellowDiamondRemindFeeBanner;
  }

  public void onClick(View paramView)
  {
    Context localContext = this.banner.getContext();
    BusinessUserInfoData localHostInfo = null;
    if (localContext != null)
    {
      boolean bool = localContext instanceof Activity;
      localHostInfo = null;
      if (bool)
      {
        FragmentManager localFragmentManager = ((Activity)localContext).getFragmentManager();
        localHostInfo = null;
        if (localFragmentManager != null)
        {
          Fragment localFragment = ((Activity)localContext).getFragmentManager().findFragmentById(2131432751);
          localHostInfo = null;
          if (localFragment != null)
          {
            boolean bool2 = localFragment instanceof QZoneUserHomeFragment;
            localHostInfo = null;
            if (bool2)
              localHostInfo = ((QZoneUserHomeFragment)localFragment).hostInfo;
          }
        }
      }
    }
    if (localHostInfo != null)
    {
      long uin = localHostInfo.uin;
      boolean bool1 = localHostInfo.isVip;
      Intent localIntent = VipPayIntent.create("an_zengsongzhuyecuifei", "\u8d60\u9001\u6210\u529f!", null, false, uin, bool1);
      // The cast cannot fail here, since non-null host info is only reached through the Activity
      // branch above.
      VipPayIntent.open((Activity) this.banner.getContext(), localIntent, 101);
      // The reminder report sends 2 and 2 here, while the close listener sends 2 and 1 for the
      // same banner.
      VipReminderService.getInstance().report(LoginData.getInstance().getUin(), 2, 2, "");
      ClickReport.reportTripleFlag("410", "2", "1", true);
    }

  }
}
