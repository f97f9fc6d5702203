/*
 * Dialog click listener: whichever button is pressed, it shows a toast from a string resource and
 * submits a write operation for the activity's item through the shared QZoneWriteOperationService.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.common.business.service.QZoneWriteOperationService;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.activity.QzoneDetailActivity;

import mqq.app.MobileQQ;

public class DetailActionClickListener
  implements DialogInterface.OnClickListener
{
  final QzoneDetailActivity activity;

  public DetailActionClickListener(QzoneDetailActivity activity)
  {
    this.activity = activity;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    // The toast is shown before the submit call, so it appears however the operation turns out.
    QzoneDetailActivity.showToastText(this.activity, this.activity.getResources().getString(2131432649));
    // Passes the activity's handler with the item's appId, targetUin, cellId and subId, plus fixed
    // 0 and null arguments; which button was pressed is ignored.
    QZoneWriteOperationService.getInstance().submit(QzoneDetailActivity.getHandler(this.activity), this.activity.appId, this.activity.targetUin, this.activity.cellId, this.activity.subId, 0, null);
  }
}
