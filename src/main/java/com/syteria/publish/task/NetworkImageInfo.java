/*
 * Extends the local image info with an AlbumPhotoInfo, held in a field marked @NeedParcel and
 * exposed through a plain setter and getter.
 */
package com.syteria.publish.task;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.annotation.NeedParcel;

import mqq.app.MobileQQ;

public class NetworkImageInfo extends LocalImageInfo
{

  @NeedParcel
  private AlbumPhotoInfo mPicInfo;

  public NetworkImageInfo()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }

  public void setPicInfo(AlbumPhotoInfo paramAlbumPhotoInfo)
  {
    this.mPicInfo = paramAlbumPhotoInfo;
  }

  public AlbumPhotoInfo getPicInfo()
  {
    return this.mPicInfo;
  }
}
