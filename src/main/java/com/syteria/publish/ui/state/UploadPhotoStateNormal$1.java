/*
 * Unpacks an optional, positional argument array and forwards it to an exposure report of type 0,
 * together with the captured upload details. The report also carries the server time of the
 * pending upload's server album and the helper's uin.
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

public class UploadPhotoStateNormal$1
  implements Runnable
{
  final UploadPhotoStateNormal state;
  final Object[] args;
  final List photoDetailList;
  final BusinessAlbumInfo albumInfo;
  final int realUploadType;
  final LbsDataV2.PoiInfo poiInfo;
  final QZonePreUploadInfo preUploadInfo;
  final Map extras;

  public UploadPhotoStateNormal$1(UploadPhotoStateNormal paramUploadPhotoStateNormal, Object[] paramArrayOfObject, List paramList, BusinessAlbumInfo paramBusinessAlbumInfo, int paramInt, LbsDataV2.PoiInfo paramPoiInfo, QZonePreUploadInfo paramQZonePreUploadInfo, Map paramMap)
  {
    this.state = paramUploadPhotoStateNormal;
    this.args = paramArrayOfObject;
    this.photoDetailList = paramList;
    this.albumInfo = paramBusinessAlbumInfo;
    this.realUploadType = paramInt;
    this.poiInfo = paramPoiInfo;
    this.preUploadInfo = paramQZonePreUploadInfo;
    this.extras = paramMap;
  }
  
  @Override
  public void run()
  {
    // Read before the args check, so it is fetched even when the task then returns early; a null
    // album later yields a server time of 0.
    BusinessAlbumInfo localBusinessAlbumInfo = UploadPhotoStateNormal.getPendingUpload(this.state).serverAlbumInfo;
    Object[] localObject6 = this.args;
    // A null array sends no report at all.
    if (localObject6 == null) {
      return;
    }
    String str1;
    // Each position is optional: a shorter array leaves later values null, or 0 for the integer.
    // For example, {"a", 7} gives "a", 7 and nulls for the rest.
    if (localObject6.length > 0) {
      str1 = (String)localObject6[0];
    } else {
      str1 = null;
    }
    int i;
    if (localObject6.length > 1) {
      // When present, index 1 must hold an Integer, because it is unboxed directly.
      i = ((Integer)localObject6[1]).intValue();
    } else {
      i = 0;
    }
    String str2;
    if (localObject6.length > 2) {
      str2 = (String)localObject6[2];
    } else {
      str2 = null;
    }
    Map localMap1;
    // Indexes 3 and 4 fall back to null when they hold something other than a Map, rather than
    // failing the cast.
    if ((localObject6.length > 3) && ((localObject6[3] instanceof Map))) {
      localMap1 = (Map)localObject6[3];
    } else {
      localMap1 = null;
    }
    Map localMap2;
    if ((localObject6.length > 4) && ((localObject6[4] instanceof Map))) {
      localMap2 = (Map)localObject6[4];
    } else {
      localMap2 = null;
    }
    ArrayList localArrayList2;
    if (localObject6.length > 5) {
      localArrayList2 = (ArrayList)localObject6[5];
    } else {
      localArrayList2 = null;
    }
    ExposureReporter.getInstance().send(0, this.photoDetailList, this.albumInfo, this.realUploadType, this.poiInfo, localBusinessAlbumInfo != null ? localBusinessAlbumInfo.mSvrTime : 0L, str1, this.preUploadInfo, this.extras, i, UploadPhotoStateNormal.getHelper(this.state).uin, str2, localMap1, localMap2, localArrayList2);
  }
}
