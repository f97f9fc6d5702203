package com.syteria.publish.task;

import com.syteria.proxy.feedcomponent.model.ShuoshuoVideoInfo;
import com.tencent.upload.uinterface.data.VideoUploadTask;
import java.util.concurrent.CountDownLatch;

/**
 * Uploads a video with its cover on the upload queue (exact type 14).
 */
public class QZoneUploadVideoCoverTask
  extends QZoneQueueTask
{
  public CountDownLatch mCountDownLatch;
  public ShuoshuoVideoInfo videoInfo;

  public QZoneUploadVideoCoverTask(ShuoshuoVideoInfo paramShuoshuoVideoInfo, String paramString)
  {
    this.mType = 14;
    this.videoInfo = paramShuoshuoVideoInfo;
    this.clientKey = paramString;
    this.photoSource = paramShuoshuoVideoInfo.mCoverUrl;
  }

  @Override
  public boolean isVideoTask()
  {
    return true;
  }

  @Override
  public void run()
  {
    VideoUploadTask localVideoUploadTask = new VideoUploadTask(this.videoInfo.mVideoPath);
    localVideoUploadTask.sCoverUrl = this.videoInfo.mCoverUrl;
    upload(localVideoUploadTask);
  }
}
