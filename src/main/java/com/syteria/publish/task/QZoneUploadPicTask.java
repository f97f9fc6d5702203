package com.syteria.publish.task;

import com.tencent.upload.uinterface.data.ImageUploadTask;

/**
 * Uploads one photo to an album of the user's space.
 */
public class QZoneUploadPicTask
  extends QZoneQueueTask
{
  public String albumsId;
  public String albumname;
  public String filePath;

  public QZoneUploadPicTask(String paramString1, String paramString2, String paramString3)
  {
    this.albumsId = paramString1;
    this.albumname = paramString2;
    this.filePath = paramString3;
    this.photoSource = paramString3;
  }

  public String getAlbumId()
  {
    return this.albumsId;
  }

  @Override
  public void run()
  {
    ImageUploadTask localImageUploadTask = new ImageUploadTask(false, this.filePath);
    localImageUploadTask.sAlbumID = this.albumsId;
    localImageUploadTask.sAlbumName = this.albumname;
    upload(localImageUploadTask);
  }
}
