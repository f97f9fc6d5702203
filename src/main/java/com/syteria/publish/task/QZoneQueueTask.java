package com.syteria.publish.task;

import android.content.Intent;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.business.task.IQueueTask;

import java.util.ArrayList;

import com.tencent.upload.uinterface.AbstractUploadTask;
import com.tencent.upload.uinterface.IUploadTaskCallback;
import com.tencent.upload.uinterface.UploadServiceBuilder;

import mqq.app.MobileQQ;
import unnamed.ReportInfo;
import com.syteria.publish.business.QZonePublishQueue;

/**
 * Base of the publish queue's tasks: id and type, state, result of the last try, retry counts, the
 * time the task was queued, and what the queue screen shows of it. Subclasses build the upload
 * SDK's task for their file and hand it to upload(); its end is reported to QZonePublishQueue.
 */
public abstract class QZoneQueueTask
  implements IQueueTask
{
  public String mTaskId;
  public int mType;
  public int mState;
  public int mResultCode;
  public String mResultMsg;
  public int retryNum;
  public int manualRetryNum;
  public long mTimeStamp;
  public String clientKey;
  public String photoSource;
  public ArrayList imageUrls;
  protected QZoneQueueTaskInfo info = new QZoneQueueTaskInfo();
  protected ReportInfo reportInfo;
  private AbstractUploadTask uploadTask;

  public QZoneQueueTask()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }

  @Override
  public String getTaskId()
  {
    return this.mTaskId;
  }

  @Override
  public int getExactType()
  {
    return this.mType;
  }

  @Override
  public String getCacheKey()
  {
    return this.clientKey;
  }

  @Override
  public boolean isVideoTask()
  {
    return false;
  }

  @Override
  public int getState()
  {
    return this.mState;
  }

  @Override
  public void setState(int paramInt)
  {
    this.mState = paramInt;
    this.info.state = paramInt;
  }

  @Override
  public void setTime(long paramLong)
  {
    this.mTimeStamp = paramLong;
  }

  @Override
  public long getTimeStamp()
  {
    return this.mTimeStamp;
  }

  @Override
  public int getResultCode()
  {
    return this.mResultCode;
  }

  public String getResultMsg()
  {
    return this.mResultMsg;
  }

  @Override
  public int getRetryNum()
  {
    return this.retryNum;
  }

  @Override
  public int getManualRetryNum()
  {
    return this.manualRetryNum;
  }

  @Override
  public void increaseManualRetryNum()
  {
    this.manualRetryNum += 1;
  }

  @Override
  public QZoneQueueTaskInfo getInfo()
  {
    return this.info;
  }

  @Override
  public String getPhotoSource()
  {
    return this.photoSource;
  }

  /**
   * The upload batch the task belongs to; 0 for a task outside a batch.
   */
  public long getBatchId()
  {
    return 0L;
  }

  public ArrayList getImageUrls()
  {
    return this.imageUrls;
  }

  public ReportInfo getReportInfo()
  {
    return this.reportInfo;
  }

  /**
   * Sends the upload through the upload service; progress goes to the task's info and the queue's
   * listeners, the end to QZonePublishQueue.completeTask.
   */
  protected void upload(AbstractUploadTask paramAbstractUploadTask)
  {
    this.uploadTask = paramAbstractUploadTask;
    this.mResultCode = 0;
    this.mResultMsg = null;
    paramAbstractUploadTask.uploadTaskCallback = new IUploadTaskCallback()
    {
      public void onUploadSucceed(AbstractUploadTask paramAnonymousAbstractUploadTask, Object paramAnonymousObject)
      {
        QZoneQueueTask.this.info.finished = true;
        QZonePublishQueue.getInstance().completeTask(QZoneQueueTask.this, true);
      }

      public void onUploadError(AbstractUploadTask paramAnonymousAbstractUploadTask, int paramAnonymousInt, String paramAnonymousString)
      {
        QZoneQueueTask.this.mResultCode = paramAnonymousInt;
        QZoneQueueTask.this.mResultMsg = paramAnonymousString;
        QZoneQueueTask.this.info.title = paramAnonymousString;
        QZonePublishQueue.getInstance().completeTask(QZoneQueueTask.this, false);
      }

      public void onUploadProgress(AbstractUploadTask paramAnonymousAbstractUploadTask, long paramAnonymousLong1, long paramAnonymousLong2)
      {
        QZoneQueueTask.this.info.totalSize = paramAnonymousLong1;
        QZoneQueueTask.this.info.recvDataSize = paramAnonymousLong2;
        if (paramAnonymousLong1 > 0L) {
          QZoneQueueTask.this.info.progress = ((int)(100L * paramAnonymousLong2 / paramAnonymousLong1));
        }
        QZonePublishQueue.getInstance().notifyTaskChanged(QZoneQueueTask.this);
      }

      public void onUploadStateChange(AbstractUploadTask paramAnonymousAbstractUploadTask, int paramAnonymousInt) {}
    };
    if (!UploadServiceBuilder.getInstance().upload(paramAbstractUploadTask)) {
      QZonePublishQueue.getInstance().completeTask(this, false);
    }
  }

  /**
   * The video service's answer for the task's video: a failure ends the task with its message, a
   * prepared video is sent.
   */
  public void handleVideoComplete(Intent paramIntent)
  {
    if (!paramIntent.getBooleanExtra("video_handle_result", false))
    {
      this.mResultCode = paramIntent.getIntExtra("video_error_code", 0);
      this.mResultMsg = paramIntent.getStringExtra("video_error_msg");
      this.info.title = this.mResultMsg;
      QZonePublishQueue.getInstance().completeTask(this, false);
      return;
    }
    run();
  }

  @Override
  public boolean cancel()
  {
    return (this.uploadTask == null) || (UploadServiceBuilder.getInstance().cancel(this.uploadTask));
  }
}
