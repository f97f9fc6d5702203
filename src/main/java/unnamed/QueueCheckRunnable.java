/*
 * Runs on the RealTime handler thread after a retry chosen on the action sheet. It shows nothing
 * unless three things hold: the retry returned true, the deleteAllShowing flag is set, and the
 * shared queue still holds at least one task. When all three hold, it hands
 * DeleteAllDialogRunnable to the UI thread.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.business.QZonePublishQueue;
import com.syteria.publish.ui.activity.QZonePublishQueueAcitvity;

import mqq.app.MobileQQ;

class QueueCheckRunnable
  implements Runnable
{
  final QueueTaskActionSheetListener owner;
  final boolean showDialog;

  QueueCheckRunnable(QueueTaskActionSheetListener paramQueueTaskActionSheetListener, boolean paramBoolean)
  {
    this.owner = paramQueueTaskActionSheetListener;
    this.showDialog = paramBoolean;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    // The checks run on this background thread. The dialog is built through runOnUiThread, because
    // Android views must be created on the UI thread.
    if ((this.showDialog) && (QZonePublishQueueAcitvity.deleteAllShowing) && (QZonePublishQueue.getInstance().getTaskList().size() > 0))
      this.owner.activity.runOnUiThread(new DeleteAllDialogRunnable(this));
  }
}
