package com.syteria.publish.business.task;

import com.syteria.publish.task.QZoneQueueTaskInfo;

/**
 * One task of the upload queue (QZonePublishQueue): its id and type, its state, its retry counts and what
 * the queue screen shows of it.
 */
public abstract interface IQueueTask
{
  public abstract String getTaskId();

  public abstract int getExactType();

  public abstract String getCacheKey();

  public abstract boolean isVideoTask();

  public abstract int getState();

  public abstract void setState(int state);

  public abstract void setTime(long time);

  public abstract long getTimeStamp();

  public abstract int getResultCode();

  public abstract int getRetryNum();

  public abstract int getManualRetryNum();

  public abstract void increaseManualRetryNum();

  /**
   * Starts the task's upload; the task reports its end to QZonePublishQueue.completeTask.
   */
  public abstract void run();

  public abstract boolean cancel();

  public abstract QZoneQueueTaskInfo getInfo();

  public abstract String getPhotoSource();
}
