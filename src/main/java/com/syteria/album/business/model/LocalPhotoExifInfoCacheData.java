/*
 * Declares an empty class whose constructor holds only a class-verification guard.
 */
package com.syteria.album.business.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class LocalPhotoExifInfoCacheData
{
  public LocalPhotoExifInfoCacheData()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
}
