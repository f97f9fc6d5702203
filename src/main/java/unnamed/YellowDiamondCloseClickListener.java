/*
 * Closes the renewal-reminder banner when its close control is tapped, and reports the close for
 * the logged-in user.
 */
package unnamed;

import android.view.View;

import com.syteria.common.account.LoginData;
import com.syteria.component.banner.YellowDiamondRemindFeeBanner;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.reminder.service.VipReminderService;

import mqq.app.MobileQQ;

public class YellowDiamondCloseClickListener
  implements View.OnClickListener
{
  final YellowDiamondRemindFeeBanner banner;

  public YellowDiamondCloseClickListener(YellowDiamondRemindFeeBanner paramYellowDiamondRemindFeeBanner)
  {
    this.banner = paramYellowDiamondRemindFeeBanner;
    // references a class from another dex so this class is not pre-verified
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(View paramView)
  {
    // The banner is hidden before the report is sent.
    this.banner.setBannerVisible(false);
    // The report carries the current login uin and the fixed codes 2 and 1. The gift listener
    // sends 2 and 2.
    VipReminderService.getInstance().report(LoginData.getInstance().getUin(), 2, 1, "");
  }
}
