/*
 * Unpacks an optional, positional argument array and forwards it to an exposure report tagged 5,
 * together with the upload key and the captured upload details. The report also carries the
 * pending upload's server album time and the upload helper's uin. Unlike the plain upload tasks,
 * it also reads an optional seventh element.
 */
package com.syteria.publish.ui.state;

import com.syteria.publish.business.QZonePreUploadInfo;

import cooperation.qzone.LbsDataV2;
import cooperation.qzone.model.BusinessAlbumInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.ExposureReporter;
import unnamed.UploadPhotoStateQun;

public class UploadPhotoStateQun$2
  implements Runnable
{
  final UploadPhotoStateQun state;
  final Object[] args;
  final String uploadKey;
  final List photoDetailList;
  final BusinessAlbumInfo albumInfo;
  final LbsDataV2.PoiInfo poiInfo;
  final QZonePreUploadInfo preUploadInfo;
  final Map extras;

  public UploadPhotoStateQun$2(UploadPhotoStateQun paramUploadPhotoStateQun, Object[] paramArrayOfObject, String paramString, List paramList, BusinessAlbumInfo paramBusinessAlbumInfo, LbsDataV2.PoiInfo paramPoiInfo, QZonePreUploadInfo paramQZonePreUploadInfo, Map paramMap)
  {
    this.state = paramUploadPhotoStateQun;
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
    String str1 = null;
    // Read before the args check, so it is fetched even when the task then returns early; a null
    // album later gives a server time of 0.
    BusinessAlbumInfo localObject2 = UploadPhotoStateQun.getPendingUpload(this.state).serverAlbumInfo;
    Object[] localObject4 = this.args;
    // A null array sends no report.
    if (localObject4 == null) {
      return;
    }
    String str2;
    // Every position is optional: a shorter array leaves later values null, or 0 for the integer;
    // for example, {"a", 7, "b"} leaves both maps, the list and index 6 null.
    if (localObject4.length > 0) {
      str2 = (String)localObject4[0];
    } else {
      str2 = null;
    }
    int i;
    if (localObject4.length > 1) {
      // When present, index 1 must hold an Integer; it is unboxed directly.
      i = ((Integer)localObject4[1]).intValue();
    } else {
      i = 0;
    }
    String str3;
    if (localObject4.length > 2) {
      str3 = (String)localObject4[2];
    } else {
      str3 = null;
    }
    Map localMap1;
    // The map slots fall back to null when the element is not a Map, rather than failing the cast.
    if ((localObject4.length > 3) && ((localObject4[3] instanceof Map))) {
      localMap1 = (Map)localObject4[3];
    } else {
      localMap1 = null;
    }
    Map localMap2;
    if ((localObject4.length > 4) && ((localObject4[4] instanceof Map))) {
      localMap2 = (Map)localObject4[4];
    } else {
      localMap2 = null;
    }
    ArrayList localArrayList2;
    if (localObject4.length > 5) {
      localArrayList2 = (ArrayList)localObject4[5];
    } else {
      localArrayList2 = null;
    }
    // Index 6 is passed as the final report argument; it stays null for arrays of six or fewer
    // elements.
    if (localObject4.length > 6) {
      str1 = (String)localObject4[6];
    }
    ExposureReporter.getInstance().send(this.uploadKey, 5, this.photoDetailList, this.albumInfo, this.poiInfo, localObject2 != null ? localObject2.mSvrTime : 0L, str2, this.preUploadInfo, this.extras, i, UploadPhotoStateQun.getUploadHelper(this.state).uin, str3, localMap1, localMap2, localArrayList2, str1);
  }
}
