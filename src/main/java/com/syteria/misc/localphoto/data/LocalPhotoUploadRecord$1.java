/*
 * Runnable that, when run, saves the captured record through LocalPhotoUploadRecord's cache
 * manager, and does nothing if that manager is null.
 */
package com.syteria.misc.localphoto.data;

import unnamed.LocalPhotoUploadRecord;

public class  LocalPhotoUploadRecord$1
  implements Runnable
{
  final LocalPhotoUploadRecord record;

  public LocalPhotoUploadRecord$1(LocalPhotoUploadRecord paramLocalPhotoUploadRecord)
  {
    this.record = paramLocalPhotoUploadRecord;
  }

  public void run()
  {
    if (LocalPhotoUploadRecord.getDataCacheMgr() != null)
      LocalPhotoUploadRecord.getDataCacheMgr().saveRecord(this.record);
  }
}
