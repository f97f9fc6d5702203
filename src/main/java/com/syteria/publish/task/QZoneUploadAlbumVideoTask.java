package com.syteria.publish.task;

import com.tencent.upload.uinterface.data.VideoUploadTask;

/**
 * Uploads one video to an album of the user's space.
 */
public class QZoneUploadAlbumVideoTask
  extends QZoneQueueTask
{
  public String sAlbumID;
  public String sAlbumName;
  public String filePath;

  public QZoneUploadAlbumVideoTask(String paramString1, String paramString2, String paramString3)
  {
    this.sAlbumID = paramString1;
    this.sAlbumName = paramString2;
    this.filePath = paramString3;
  }

  @Override
  public boolean isVideoTask()
  {
    return true;
  }

  @Override
  public void run()
  {
    upload(new VideoUploadTask(this.filePath));
  }
}
