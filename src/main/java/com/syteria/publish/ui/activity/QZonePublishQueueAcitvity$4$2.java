package com.syteria.publish.ui.activity;

import android.view.View;

import com.syteria.publish.business.task.IQueueTask;

import unnamed.TaskListAdapter;
import unnamed.TaskQueueListener;
import unnamed.TaskViewHolder;

/**
 * Posted by TaskQueueListener for a change of one task; rebinds only the row showing that task (the
 * row's plain tag is its task, its holder sits under the holder tag key).
 */
public class QZonePublishQueueAcitvity$4$2
  implements Runnable
{
  final TaskQueueListener owner;
  final IQueueTask task;

  public QZonePublishQueueAcitvity$4$2(TaskQueueListener paramTaskQueueListener, IQueueTask paramIQueueTask)
  {
    this.owner = paramTaskQueueListener;
    this.task = paramIQueueTask;
  }

  @Override
  public void run()
  {
    View localView = QZonePublishQueueAcitvity.getListView(this.owner.activity).findViewWithTag(this.task);
    if ((localView != null) && (localView.getTag(2131427767) != null)) {
      TaskListAdapter.bindViewHolder(QZonePublishQueueAcitvity.getAdapter(this.owner.activity), (TaskViewHolder)localView.getTag(2131427767), this.task);
    }
  }
}
