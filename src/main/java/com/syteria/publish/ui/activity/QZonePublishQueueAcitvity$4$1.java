package com.syteria.publish.ui.activity;

import unnamed.TaskQueueListener;

/**
 * Posted by TaskQueueListener for a whole-queue change; reloads the list on the screen's handler.
 */
public class QZonePublishQueueAcitvity$4$1
  implements Runnable
{
  final TaskQueueListener owner;

  public QZonePublishQueueAcitvity$4$1(TaskQueueListener paramTaskQueueListener)
  {
    this.owner = paramTaskQueueListener;
  }

  @Override
  public void run()
  {
    this.owner.activity.refreshTaskList();
  }
}
