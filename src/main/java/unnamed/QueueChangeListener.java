/*
 * Receives publish queue callbacks and posts the work to the queue activity's handler instead of
 * doing it in the callback. Any queue change schedules a rebuild of the whole list. An update to
 * one task schedules a redraw of that task's row only.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.business.QZonePublishQueue;
import com.syteria.publish.task.QZoneQueueTask;
import com.syteria.publish.ui.activity.QZonePublishQueueAcitvity;

import mqq.app.MobileQQ;

public class QueueChangeListener
  implements QZonePublishQueue.IPublishQueueListener
{
  final QZonePublishQueueAcitvity activity;

  public QueueChangeListener(QZonePublishQueueAcitvity paramQZonePublishQueueAcitvity)
  {
    this.activity = paramQZonePublishQueueAcitvity;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onQueueChanged()
  {
    this.activity.getHandler().post(new QueueChangedRunnable(this));
  }

  @Override
  public void onTaskUpdated(QZoneQueueTask paramQZoneQueueTask)
  {
    // A null task is ignored, because QueueTaskViewRunnable finds the row by using the task as the
    // view tag.
    if (paramQZoneQueueTask != null)
      this.activity.getHandler().post(new QueueTaskViewRunnable(this, paramQZoneQueueTask));
  }
}
