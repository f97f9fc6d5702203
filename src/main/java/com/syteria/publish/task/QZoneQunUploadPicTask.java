package com.syteria.publish.task;

import com.tencent.upload.uinterface.data.ImageUploadTask;

/**
 * Uploads one photo of a batch to a group (qun) album; the batch id ties the photos of one upload
 * together.
 */
public class QZoneQunUploadPicTask
  extends QZoneQueueTask
{
  public String albumsId;
  public String albumname;
  public String filePath;
  public long batchId;

  public QZoneQunUploadPicTask(String paramString1, String paramString2, String paramString3, long paramLong, String paramString4)
  {
    this.albumsId = paramString1;
    this.albumname = paramString2;
    this.filePath = paramString3;
    this.photoSource = paramString3;
    this.batchId = paramLong;
    this.clientKey = paramString4;
  }

  @Override
  public long getBatchId()
  {
    return this.batchId;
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
    localImageUploadTask.iBatchID = this.batchId;
    upload(localImageUploadTask);
  }
}
