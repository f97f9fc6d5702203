package com.syteria.publish.task;

import android.content.Intent;

import com.syteria.proxy.feedcomponent.model.ShuoshuoVideoInfo;
import com.tencent.upload.uinterface.data.VideoUploadTask;

import java.nio.charset.StandardCharsets;

/**
 * Uploads a video a web page recorded, with the page's extend info as its business data, on the
 * upload queue (exact type 18).
 */
public class QZoneUploadH5VideoTask
  extends QZoneQueueTask
{
  /** True while the video service prepares the video; the timeout and its answer clear it. */
  public boolean mVideoHandling;
  public String msg;
  private final int businessType;
  private final ShuoshuoVideoInfo videoInfo;
  private final String extendInfo;

  public QZoneUploadH5VideoTask(int paramInt, ShuoshuoVideoInfo paramShuoshuoVideoInfo, String paramString1, long paramLong, String paramString2, String paramString3)
  {
    this.mType = 18;
    this.businessType = paramInt;
    this.videoInfo = paramShuoshuoVideoInfo;
    this.info.title = paramString1;
    this.info.detail = paramShuoshuoVideoInfo.mDescription;
    this.mTimeStamp = paramLong;
    this.clientKey = paramString2;
    this.extendInfo = paramString3;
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
    localVideoUploadTask.iBusiNessType = this.businessType;
    localVideoUploadTask.sCoverUrl = this.videoInfo.mCoverUrl;
    localVideoUploadTask.sDesc = this.videoInfo.mDescription;
    localVideoUploadTask.iPlayTime = (int) this.videoInfo.mDuration;
    localVideoUploadTask.vBusiNessData = this.extendInfo.getBytes(StandardCharsets.UTF_8);
    upload(localVideoUploadTask);
  }

  /**
   * The video service's answer ends its handling of the video.
   */
  @Override
  public void handleVideoComplete(Intent paramIntent)
  {
    this.mVideoHandling = false;
    this.msg = paramIntent.getStringExtra("video_error_msg");
    super.handleVideoComplete(paramIntent);
  }
}
