/*
 * Mutable public-field record of a queue task's display state: title, detail, state code, received
 * and total size, progress, finished and display flags, cover path and photo count.
 */
package com.syteria.publish.task;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class QZoneQueueTaskInfo
{
  public String title;
  public String detail;
  public int state;
  public long recvDataSize;
  public long totalSize;
  public int progress;
  public boolean finished;
  public boolean showProgressSpinner;
  public boolean showBadge;
  public String coverPath;
  public int photoCount;

  public QZoneQueueTaskInfo()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }

  @Override
  public String toString()
  {
    // Leaves out finished, the two display flags, coverPath and photoCount.
    return "QZoneQueueTaskInfo [title=" + this.title + ", detail=" + this.detail + ", state=" + this.state + ", recvDataSize=" + this.recvDataSize + ", totalSize=" + this.totalSize + ", progress=" + this.progress + "]";
  }
}
