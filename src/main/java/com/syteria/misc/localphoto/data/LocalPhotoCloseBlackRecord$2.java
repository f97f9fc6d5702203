/*
 * Runnable that, when run, saves the captured record through LocalPhotoCloseBlackRecord's cache
 * manager, and does nothing if that manager is null.
 */
package com.syteria.misc.localphoto.data;

import unnamed.LocalPhotoCloseBlackRecord;

public class  LocalPhotoCloseBlackRecord$2
  implements Runnable
{
  final LocalPhotoCloseBlackRecord record;

  public LocalPhotoCloseBlackRecord$2(LocalPhotoCloseBlackRecord paramLocalPhotoCloseBlackRecord)
  {
    this.record = paramLocalPhotoCloseBlackRecord;
  }

  public void run()
  {
    if (LocalPhotoCloseBlackRecord.getDataCacheMgr() != null)
      LocalPhotoCloseBlackRecord.getDataCacheMgr().save(this.record);
  }
}
