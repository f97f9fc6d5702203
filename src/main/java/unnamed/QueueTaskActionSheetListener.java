/*
 * Handles a button press on the action sheet opened for one queue task. It dismisses the sheet and
 * then acts on the action code of the pressed button. Code 4 asks for confirmation, 1 counts a
 * manual retry and resends the task through the shared queue, 2 retries the task and queues a
 * check that may offer a delete-all dialog, and 3 removes the task.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.business.QZonePublishQueue;
import com.syteria.publish.task.QZoneQueueTask;
import com.syteria.publish.ui.activity.QZonePublishQueueAcitvity;
import com.tencent.widget.ActionSheet;

import cooperation.qzone.RDMEtraMsgCollector;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import mqq.app.MobileQQ;

public class QueueTaskActionSheetListener
  implements ActionSheet.OnButtonClickListener
{
  final QZonePublishQueueAcitvity activity;
  final QZoneQueueTask task;

  public QueueTaskActionSheetListener(QZonePublishQueueAcitvity paramQZonePublishQueueAcitvity, QZoneQueueTask paramQZoneQueueTask)
  {
    this.activity = paramQZonePublishQueueAcitvity;
    this.task = paramQZoneQueueTask;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public void OnClick(View view, int paramInt)
  {
    RDMEtraMsgCollector.getInstance().collectClick(this.activity.reportPage, view);
    if (this.activity.actionSheet != null)
      this.activity.actionSheet.dismiss();
    switch (this.activity.actionSheet.getButtonInfo(paramInt).action)
    {
    // Action codes other than 1 to 4 do nothing beyond dismissing the sheet.
    default:
      break;
    case 4:
      QZonePublishQueueAcitvity.showConfirmDialog(this.activity, this.activity.getString(2131432915), "放弃上传", "取消");
      break;
    case 1:
      QZoneQueueTask localQZoneQueueTask = this.task;
      // The counter goes up by one on each press, before prepareRetry and resend run for the task.
      localQZoneQueueTask.manualRetryNum = (1 + localQZoneQueueTask.manualRetryNum);
      QZonePublishQueueAcitvity.prepareRetry(this.activity, this.task);
      QZonePublishQueue.getInstance().resend(this.task);
      break;
    case 2:
      boolean bool = QZonePublishQueueAcitvity.retryTask(this.activity, this.task);
      // retryTask's result becomes QueueCheckRunnable's showDialog flag, so a false result means
      // no dialog. The check runs on the named handler thread, not the UI thread.
      QzoneHandlerThreadFactory.getHandlerThread("RealTime_HandlerThread").post(new QueueCheckRunnable(this, bool));
      break;
    case 3:
      this.activity.removeTask(this.task);
      break;
    }
  }
}
