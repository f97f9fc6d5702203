/*
 * Opens a gift payment flow when the banner's gift control is tapped. It uses the uin and VIP flag
 * of the user whose home page is shown, then sends two reports.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.syteria.common.account.LoginData;
import com.syteria.component.banner.YellowDiamondRemindFeeBanner;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.business.model.BusinessUserInfoData;
import com.syteria.homepage.ui.activity.QZoneUserHomeActivity;
import com.syteria.network.report.ClickReport;
import com.syteria.proxy.vipcomponent.VipPayIntent;
import com.syteria.reminder.service.VipReminderService;

import mqq.app.MobileQQ;

public class YellowDiamondGiftClickListener
  implements View.OnClickListener
{
  final YellowDiamondRemindFeeBanner banner;

  public YellowDiamondGiftClickListener(YellowDiamondRemindFeeBanner paramYellowDiamondRemindFeeBanner)
  {
    this.banner = paramYellowDiamondRemindFeeBanner;
    // references a class from another dex so this class is not pre-verified
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(View paramView)
  {
    // Requires the banner's context to be a QZoneUserHomeActivity. The cast is not checked first.
    BusinessUserInfoData localBusinessUserInfoData = ((QZoneUserHomeActivity)this.banner.getContext()).userInfo;
    // If no user info has been loaded, the tap does nothing at all: no payment flow and no
    // reports.
    if (localBusinessUserInfoData != null)
    {
      // The uin and VIP flag come from the home page's user, not from the logged-in account.
      long l = localBusinessUserInfoData.uin;
      boolean bool = localBusinessUserInfoData.isVip;
      Intent localIntent = VipPayIntent.create("an_zengsongzhuyecuifei", "赠送成功!", null, false, l, bool);
      // Opened with request code 101, so any result comes back to the activity under that code.
      VipPayIntent.open((QZoneUserHomeActivity) this.banner.getContext(), localIntent, 101);
      // The reports are sent right after the flow opens, before any result is known.
      VipReminderService.getInstance().report(LoginData.getInstance().getUin(), 2, 2, "");
      ClickReport.reportStringsFlag("410", "2", "1", true);
    }
  }
}
