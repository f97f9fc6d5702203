/*
 * Unpacks an optional, positional argument array and forwards it to an exposure report tagged 5,
 * together with the upload key and the captured upload details. The report also carries the server
 * time of the keyed pending upload's server album and the uin of the helper from
 * getUploadHelperForKey.
 */
package com.syteria.publish.ui.state;

import com.syteria.publish.business.QZonePreUploadInfo;

import cooperation.qzone.LbsDataV2;
import cooperation.qzone.model.BusinessAlbumInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.ExposureReporter;
import unnamed.UploadPhotoStateNormal;

public class UploadPhotoStateNormal$2
  implements Runnable
{
  final UploadPhotoStateNormal state;
  final Object[] args;
  /**
   * Passed first to the report, ahead of the constant 5.
   */
  final String uploadKey;
  final List photoDetailList;
  final BusinessAlbumInfo albumInfo;
  final LbsDataV2.PoiInfo poiInfo;
  final QZonePreUploadInfo preUploadInfo;
  final Map extras;

  public UploadPhotoStateNormal$2(UploadPhotoStateNormal paramUploadPhotoStateNormal, Object[] paramArrayOfObject, String paramString, List paramList, BusinessAlbumInfo paramBusinessAlbumInfo, LbsDataV2.PoiInfo paramPoiInfo, QZonePreUploadInfo paramQZonePreUploadInfo, Map paramMap)
  {
    this.state = paramUploadPhotoStateNormal;
    this.args = paramArrayOfObject;
    this.uploadKey = paramString;
    this.photoDetailList = paramList;
    this.albumInfo = paramBusinessAlbumInfo;
    this.poiInfo = paramPoiInfo;
    this.preUploadInfo = paramQZonePreUploadInfo;
    this.extras = paramMap;
  }
  
  @Override
  public void run()
  {
    // Read before the args check, so it is fetched even if the task returns early; a null album
    // gives a server time of 0.
    BusinessAlbumInfo localBusinessAlbumInfo = UploadPhotoStateNormal.getPendingUploadForKey(this.state).serverAlbumInfo;
    Object[] localObject5 = this.args;
    // A null array sends no report.
    if (localObject5 == null) {
      return;
    }
    String localObject7;
    // Missing trailing positions default to null, or 0 for the integer; for example, an array of
    // length 3 leaves both maps and the list null.
    if (localObject5.length > 0) {
      localObject7 = (String)localObject5[0];
    } else {
      localObject7 = null;
    }
    int i;
    if (localObject5.length > 1) {
      // When present, index 1 must hold an Integer, since it is unboxed without a type check.
      i = ((Integer)localObject5[1]).intValue();
    } else {
      i = 0;
    }
    String str;
    if (localObject5.length > 2) {
      str = (String)localObject5[2];
    } else {
      str = null;
    }
    Map localMap;
    // The map slots are type-checked, so a non-Map value becomes null instead of throwing.
    if ((localObject5.length > 3) && ((localObject5[3] instanceof Map))) {
      localMap = (Map)localObject5[3];
    } else {
      localMap = null;
    }
    Map localObject6;
    if ((localObject5.length > 4) && ((localObject5[4] instanceof Map))) {
      localObject6 = (Map)localObject5[4];
    } else {
      localObject6 = null;
    }
    ArrayList localArrayList;
    if (localObject5.length > 5) {
      localArrayList = (ArrayList)localObject5[5];
    } else {
      localArrayList = null;
    }
    ExposureReporter.getInstance().send(this.uploadKey, 5, this.photoDetailList, this.albumInfo, this.poiInfo, localBusinessAlbumInfo != null ? localBusinessAlbumInfo.mSvrTime : 0L, localObject7, this.preUploadInfo, this.extras, i, UploadPhotoStateNormal.getUploadHelperForKey(this.state).uin, str, localMap, localObject6, localArrayList);
  }
}
