package com.syteria.publish.task;

import com.syteria.common.business.IQZoneServiceListener;
import com.syteria.common.business.QZoneBusinessLooper;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.common.protocol.request.QZoneRequest;
import com.syteria.publish.business.QZonePublishQueue;

import java.util.ArrayList;

/**
 * One mood on the upload queue: when the queue runs it, its publish request is sent, and the
 * request's answer ends the task in QZonePublishQueue.
 */
public class QZoneUploadShuoShuoTask
  extends QZoneQueueTask
  implements IQZoneServiceListener
{
  private final QZoneRequest request;

  public QZoneUploadShuoShuoTask(QZoneRequest paramQZoneRequest, String paramString, ArrayList paramArrayList)
  {
    this.request = paramQZoneRequest;
    this.info.detail = paramString;
    this.imageUrls = paramArrayList;
    if ((paramArrayList != null) && (!paramArrayList.isEmpty()))
    {
      this.photoSource = ((String)paramArrayList.get(0));
      this.info.photoCount = paramArrayList.size();
    }
  }

  @Override
  public void run()
  {
    QZoneBusinessLooper.getInstance().runTask(new QZoneTask(this.request, null, this, 0));
  }

  @Override
  public void onTaskResponse(QZoneTask paramQZoneTask)
  {
    this.mResultCode = paramQZoneTask.mResultCode;
    this.mResultMsg = paramQZoneTask.msg;
    if (!paramQZoneTask.succeeded()) {
      this.info.title = paramQZoneTask.msg;
    }
    QZonePublishQueue.getInstance().completeTask(this, paramQZoneTask.succeeded());
  }
}
