/*
 * Sends an exposure report of type 1 from the captured photos, album, location, upload type and
 * pre-upload info, the first three extra arguments, and the sender uin read from the state.
 */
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
  final UploadPhotoStateQun state;
  final List photoList;
  final Object[] args;
  final BusinessAlbumInfo albumInfo;
  final LbsDataV2.PoiInfo poiInfo;
  final int uploadType;
  final QZonePreUploadInfo preUploadInfo;

  public UploadPhotoStateQun$1(UploadPhotoStateQun paramUploadPhotoStateQun, List paramList, Object[] paramArrayOfObject, BusinessAlbumInfo paramBusinessAlbumInfo, LbsDataV2.PoiInfo paramPoiInfo, int paramInt, QZonePreUploadInfo paramQZonePreUploadInfo)
  {
    this.state = paramUploadPhotoStateQun;
    this.photoList = paramList;
    this.args = paramArrayOfObject;
    this.albumInfo = paramBusinessAlbumInfo;
    this.poiInfo = paramPoiInfo;
    this.uploadType = paramInt;
    this.preUploadInfo = paramQZonePreUploadInfo;
  }
  
  @Override
  public void run()
  {
    // Indexes 0 to 2 are read without bounds or null checks, so args must be non-null and hold at
    // least three elements, each a String or null.
    ExposureReporter.getInstance().send(1, this.photoList, (String)this.args[0], this.albumInfo, this.poiInfo, this.uploadType, this.preUploadInfo, (String)this.args[1], (String)this.args[2], UploadPhotoStateQun.getSenderUin(this.state));
  }
}
