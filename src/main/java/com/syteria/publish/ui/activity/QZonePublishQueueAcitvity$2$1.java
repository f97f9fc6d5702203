package com.syteria.publish.ui.activity;

import unnamed.TaskClearClickListener;

/**
 * Delayed step of TaskClearClickListener; reloads the list 500 ms after the waiting tasks were
 * resumed.
 */
public class QZonePublishQueueAcitvity$2$1
  implements Runnable
{
  final TaskClearClickListener owner;

  public QZonePublishQueueAcitvity$2$1(TaskClearClickListener paramTaskClearClickListener)
  {
    this.owner = paramTaskClearClickListener;
  }

  @Override
  public void run()
  {
    this.owner.activity.refreshTaskList();
  }
}
