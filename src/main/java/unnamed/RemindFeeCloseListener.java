/*
 * Handles the banner's close button: it makes the banner invisible, then sends the reminder report
 * with the current login uin and the codes 2 and 1.
 */
package unnamed;

import android.view.View;

import com.syteria.common.account.LoginData;
import com.syteria.component.banner.YellowDiamondRemindFeeBanner;
import com.syteria.reminder.service.VipReminderService;

public class RemindFeeCloseListener implements View.OnClickListener
{
  final YellowDiamondRemindFeeBanner banner;

  public RemindFeeCloseListener(YellowDiamondRemindFeeBanner paramYellowDiamondRemindFeeBanner)
  {
    this.banner = paramYellowDiamondRemindFeeBanner;
  }

  public void onClick(View paramView)
  {
    this.banner.setBannerVisible(false);
    VipReminderService.getInstance().report(LoginData.getInstance().getUin(), 2, 1, "");
  }
}
