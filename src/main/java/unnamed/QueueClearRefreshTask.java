/*
 * Delayed step of QueueClearListener: when the activity's handler runs it about 500 ms after a
 * click, it rebuilds the queue activity's task list through refreshTaskList.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QZonePublishQueueAcitvity;

import mqq.app.MobileQQ;

class QueueClearRefreshTask
  implements Runnable
{
  final QueueClearListener owner;

  QueueClearRefreshTask(QueueClearListener paramQueueClearListener)
  {
    this.owner = paramQueueClearListener;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    this.owner.activity.refreshTaskList();
  }
}
