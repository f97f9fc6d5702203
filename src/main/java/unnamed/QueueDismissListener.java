/*
 * On any dismissal of the dialog this is attached to, it clears the queue activity's active task
 * and resets its pending state to 0. The reset happens whether the dialog closed through a button,
 * a back press or a dismiss() call.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.task.QZoneQueueTask;
import com.syteria.publish.ui.activity.QZonePublishQueueAcitvity;

import mqq.app.MobileQQ;

public class QueueDismissListener
  implements DialogInterface.OnDismissListener
{
  final QZonePublishQueueAcitvity activity;

  public QueueDismissListener(QZonePublishQueueAcitvity paramQZonePublishQueueAcitvity)
  {
    this.activity = paramQZonePublishQueueAcitvity;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onDismiss(DialogInterface paramDialogInterface)
  {
    // The cast on null only chooses which setActiveTask overload is called; the value passed is
    // still null.
    QZonePublishQueueAcitvity.setActiveTask(this.activity, (QZoneQueueTask)null);
    QZonePublishQueueAcitvity.setPendingState(this.activity, 0);
  }
}
