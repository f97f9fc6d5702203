/*
 * Shows a confirmation dialog on the queue screen, then clears the static deleteAllShowing flag;
 * it reaches the activity through the QueueCheckRunnable that created it and that runnable's
 * action-sheet listener.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QZonePublishQueueAcitvity;

import mqq.app.MobileQQ;

class DeleteAllDialogRunnable
  implements Runnable
{
  final QueueCheckRunnable owner;

  DeleteAllDialogRunnable(QueueCheckRunnable owner)
  {
    this.owner = owner;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    QZonePublishQueueAcitvity.showConfirmDialog(this.owner.owner.activity, this.owner.owner.activity.getString(2131432914), "全部删除", "取消");
    // The flag is cleared only after the dialog call, and QueueCheckRunnable posts this runnable
    // only while the flag is true, so this dialog is not posted again until the flag is set once
    // more.
    QZonePublishQueueAcitvity.deleteAllShowing = false;
  }
}
