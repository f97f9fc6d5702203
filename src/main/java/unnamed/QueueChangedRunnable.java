/*
 * Runs on the queue activity's handler after a queue change and rebuilds the task list with
 * refreshTaskList, reaching the activity through the listener that posted it.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QZonePublishQueueAcitvity;

import mqq.app.MobileQQ;

class QueueChangedRunnable
  implements Runnable
{
  final QueueChangeListener listener;

  QueueChangedRunnable(QueueChangeListener paramQueueChangeListener)
  {
    this.listener = paramQueueChangeListener;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    this.listener.activity.refreshTaskList();
  }
}
