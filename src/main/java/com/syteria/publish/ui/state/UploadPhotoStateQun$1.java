package com.syteria.publish.ui.state;

import com.syteria.publish.business.QZonePreUploadInfo;

import cooperation.qzone.LbsDataV2;
import cooperation.qzone.model.BusinessAlbumInfo;

import java.util.List;

import unnamed.ExposureReporter;
import unnamed.UploadPhotoStateQun;

public class UploadPhotoStateQun$1
  implements Runnable
{
  final UploadPhotoStateQun this$0;
  final List val$photoList;
  final Object[] val$args;
  final BusinessAlbumInfo val$albumInfo;
  final LbsDataV2.PoiInfo val$poiInfo;
  final int val$uploadType;
  final QZonePreUploadInfo val$preUploadInfo;

  public UploadPhotoStateQun$1(UploadPhotoStateQun paramUploadPhotoStateQun, List paramList, Object[] paramArrayOfObject, BusinessAlbumInfo paramBusinessAlbumInfo, LbsDataV2.PoiInfo paramPoiInfo, int paramInt, QZonePreUploadInfo paramQZonePreUploadInfo)
  {
    this.this$0 = paramUploadPhotoStateQun;
    this.val$photoList = paramList;
    this.val$args = paramArrayOfObject;
    this.val$albumInfo = paramBusinessAlbumInfo;
    this.val$poiInfo = paramPoiInfo;
    this.val$uploadType = paramInt;
    this.val$preUploadInfo = paramQZonePreUploadInfo;
  }
  
  @Override
  public void run()
  {
    // args is indexed without checks, so it must be non-null and hold Strings at indices 0, 1 and
    // 2. Anything shorter throws.
    ExposureReporter.getInstance().send(1, this.val$photoList, (String)this.val$args[0], this.val$albumInfo, this.val$poiInfo, this.val$uploadType, this.val$preUploadInfo, (String)this.val$args[1], (String)this.val$args[2], UploadPhotoStateQun.getSenderUin(this.this$0));
  }
}
