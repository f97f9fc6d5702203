/*
 * Handles a tap on a queue row. It records the click for the activity's report page, then opens
 * the task stored as the row view's tag.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.task.QZoneQueueTask;
import com.syteria.publish.ui.activity.QZonePublishQueueAcitvity;

import cooperation.qzone.RDMEtraMsgCollector;

import mqq.app.MobileQQ;

public class QueueItemClickListener
  implements View.OnClickListener
{
  final QZonePublishQueueAcitvity activity;

  public QueueItemClickListener(QZonePublishQueueAcitvity paramQZonePublishQueueAcitvity)
  {
    this.activity = paramQZonePublishQueueAcitvity;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(View view)
  {
    // The click is recorded before the tag is checked, so taps on rows without a task are counted
    // too.
    RDMEtraMsgCollector.getInstance().collectClick(this.activity.reportPage, view);
    Object localObject = view.getTag();
    // Only a tag holding a QZoneQueueTask opens anything; rows with any other tag, or none, are
    // ignored.
    if ((localObject != null) && ((localObject instanceof QZoneQueueTask)))
    {
      QZoneQueueTask localQZoneQueueTask = (QZoneQueueTask)localObject;
      // Skipped while the activity is finishing, so a late tap does not open a task on a closing
      // screen.
      if (!this.activity.isFinishing())
        this.activity.openTask(localQZoneQueueTask);
    }
  }
}
