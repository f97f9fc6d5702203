/*
 * Close button on the VIP reminder: reports the close with the reminder title for the logged-in
 * user and hides the empty container, without opening any payment page.
 */
package unnamed;

import android.view.View;

import com.syteria.common.account.LoginData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.syteria.reminder.service.VipReminderInfo;
import com.syteria.reminder.service.VipReminderService;

import mqq.app.MobileQQ;

public class VipReminderCloseClickListener
  implements View.OnClickListener
{
  public VipReminderCloseClickListener(QzoneDetailActivity activity, VipReminderInfo info)
  {
    this.activity = activity;
    this.info = info;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }

  public void onClick(View v)
  {
    // The info must be non-null, or reading its title throws before the container is hidden.
    VipReminderService.getInstance().report(LoginData.getInstance().getUin(), 2, 1, this.info.title);
    QzoneDetailActivity.getEmptyContainer(this.activity).setVisibility(View.GONE);
  }

  final QzoneDetailActivity activity;
  final VipReminderInfo info;
}
