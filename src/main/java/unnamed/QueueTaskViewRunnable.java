/*
 * Redraws one row of the queue list after a task update. It finds the list row tagged with the
 * task. If that row also carries a QueueItemViewHolder under a second tag key, it has the adapter
 * refresh that holder from the task.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.task.QZoneQueueTask;
import com.syteria.publish.ui.activity.QZonePublishQueueAcitvity;

import mqq.app.MobileQQ;

class QueueTaskViewRunnable
  implements Runnable
{
  final QueueChangeListener owner;
  final QZoneQueueTask task;

  QueueTaskViewRunnable(QueueChangeListener paramQueueChangeListener, QZoneQueueTask paramQZoneQueueTask)
  {
    this.owner = paramQueueChangeListener;
    this.task = paramQZoneQueueTask;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    View localView = QZonePublishQueueAcitvity.getListView(this.owner.activity).findViewWithTag(this.task);
    // A row that is not in the list's current view tree is not found, so the redraw is skipped.
    if ((localView != null) && (localView.getTag(2131362456) != null))
    {
      QZonePublishQueueAcitvity.getAdapter(this.owner.activity).updateItem((QueueItemViewHolder)localView.getTag(2131362456), this.task);
    }
  }
}
