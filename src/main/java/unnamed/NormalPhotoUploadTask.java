/*
 * Runnable that starts a photo upload through QZoneWriteOperationService.uploadPhotos with a fixed
 * first argument of 0 and the stored upload type. Up to six optional values come from args by
 * position, and the album type id comes from the host's selected album at run time. These are
 * passed with the photo list, album, POI, pre-upload info, extra params and the host's
 * uploadExtra. A null args makes run do nothing.
 */
package unnamed;

import com.syteria.album.business.model.BusinessAlbumInfo;
import com.syteria.common.business.service.QZoneWriteOperationService;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.business.QZonePreUploadInfo;
import com.syteria.publish.ui.activity.UploadPhotoStateNormal;

import cooperation.qzone.LbsDataV2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mqq.app.MobileQQ;

public class NormalPhotoUploadTask
  implements Runnable
{
  final UploadPhotoStateNormal state;
  final Object[] args;
  final List photoList;
  final BusinessAlbumInfo albumInfo;
  final int uploadType;
  final LbsDataV2.PoiInfo poiInfo;
  final QZonePreUploadInfo preUploadInfo;
  final Map extraParams;

  public NormalPhotoUploadTask(UploadPhotoStateNormal paramUploadPhotoStateNormal, Object[] paramArrayOfObject, List paramList, BusinessAlbumInfo paramBusinessAlbumInfo, int paramInt, LbsDataV2.PoiInfo paramPoiInfo, QZonePreUploadInfo paramQZonePreUploadInfo, Map paramMap)
  {
    this.state = paramUploadPhotoStateNormal;
    this.args = paramArrayOfObject;
    this.photoList = paramList;
    this.albumInfo = paramBusinessAlbumInfo;
    this.uploadType = paramInt;
    this.poiInfo = paramPoiInfo;
    this.preUploadInfo = paramQZonePreUploadInfo;
    this.extraParams = paramMap;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    // The selected album is read at run time, so the host's current choice is used; with none
    // selected, 0 is sent as the album type id.
    BusinessAlbumInfo localBusinessAlbumInfo = this.state.host.selectedAlbum;
    if (this.args != null)
    {
      // Slots beyond the array's length default to null, or to 0 for slot 1; an array of length 3
      // leaves both maps and the list null. When present, slot 1 must be an Integer and slot 5 an
      // ArrayList, or the cast throws. Slots 3 and 4 that are not Maps are replaced by null.
      String str1 = this.args.length > 0 ? (String)this.args[0] : null;
      int i = this.args.length > 1 ? ((Integer)this.args[1]).intValue() : 0;
      String str2 = this.args.length > 2 ? (String)this.args[2] : null;
      Map localMap1 = (this.args.length > 3) && (this.args[3] instanceof Map) ? (Map)this.args[3] : null;
      Map localMap2 = (this.args.length > 4) && (this.args[4] instanceof Map) ? (Map)this.args[4] : null;
      ArrayList localArrayList = this.args.length > 5 ? (ArrayList)this.args[5] : null;
      QZoneWriteOperationService.getInstance().uploadPhotos(0, this.photoList, this.albumInfo, this.uploadType, this.poiInfo, localBusinessAlbumInfo != null ? localBusinessAlbumInfo.albumTypeId : 0L, str1, this.preUploadInfo, this.extraParams, i, this.state.host.uploadExtra, str2, localMap1, localMap2, localArrayList);
    }
  }
}
