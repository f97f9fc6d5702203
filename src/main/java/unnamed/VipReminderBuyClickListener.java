/*
 * Buy button on the VIP reminder: opens the VIP pay screen for the logged-in user, reports the
 * click with the reminder title, then hides the empty container.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.syteria.common.account.LoginData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.syteria.proxy.vipcomponent.VipPayIntent;
import com.syteria.reminder.service.VipReminderInfo;
import com.syteria.reminder.service.VipReminderService;

import mqq.app.MobileQQ;

public class VipReminderBuyClickListener
  implements View.OnClickListener
{
  public VipReminderBuyClickListener(QzoneDetailActivity activity, VipReminderInfo info)
  {
    this.activity = activity;
    this.info = info;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }

  public void onClick(View v)
  {
    String vipFromSrc = this.activity.getResources().getString(2131432923);
    Intent intent = VipPayIntent.create("jhan_cuifei", null, vipFromSrc, false, LoginData.getInstance().getUin(), LoginData.getInstance().isVip());
    // Request code 101 marks this launch in the activity's result callback.
    VipPayIntent.open(this.activity, intent, 101);
    // Reports action 2, where the close button reports 1, both under type 2; the info must be
    // non-null or reading its title throws.
    VipReminderService.getInstance().report(LoginData.getInstance().getUin(), 2, 2, this.info.title);
    QzoneDetailActivity.getEmptyContainer(this.activity).setVisibility(View.GONE);
  }

  final QzoneDetailActivity activity;
  final VipReminderInfo info;
}
