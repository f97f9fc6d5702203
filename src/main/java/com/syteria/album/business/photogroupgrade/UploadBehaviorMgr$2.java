/*
 * Stores one integer under a given key in the shared multi-process local config when run; the key
 * and value are fixed when the object is constructed.
 */
package com.syteria.album.business.photogroupgrade;

import cooperation.qzone.LocalMultiProcConfig;

import unnamed.UploadBehaviorMgr;

public class UploadBehaviorMgr$2
  implements Runnable
{
  final UploadBehaviorMgr manager;
  final String key;
  final int value;

  public UploadBehaviorMgr$2(UploadBehaviorMgr paramUploadBehaviorMgr, String paramString, int paramInt)
  {
    this.manager = paramUploadBehaviorMgr;
    this.key = paramString;
    this.value = paramInt;
  }
  
  @Override
  public void run()
  {
    LocalMultiProcConfig.putInt(this.key, this.value);
  }
}
