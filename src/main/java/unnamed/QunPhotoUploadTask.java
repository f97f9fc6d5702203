/*
 * Runnable that calls QZoneWriteOperationService.uploadQunPhotos with a fixed first argument of 1.
 * It passes the photo list, album, POI, upload type, pre-upload info, three strings taken from
 * args and the qun info that UploadPhotoStateQun.getQunInfo returns for the stored state.
 */
package unnamed;

import com.syteria.album.business.model.BusinessAlbumInfo;
import com.syteria.common.business.service.QZoneWriteOperationService;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.business.QZonePreUploadInfo;
import com.syteria.publish.ui.activity.UploadPhotoStateQun;

import cooperation.qzone.LbsDataV2;

import java.util.List;

import mqq.app.MobileQQ;

public class QunPhotoUploadTask
  implements Runnable
{
  final UploadPhotoStateQun state;
  final List photoList;
  final Object[] args;
  final BusinessAlbumInfo albumInfo;
  final LbsDataV2.PoiInfo poiInfo;
  final int uploadType;
  final QZonePreUploadInfo preUploadInfo;

  public QunPhotoUploadTask(UploadPhotoStateQun paramUploadPhotoStateQun, List paramList, Object[] paramArrayOfObject, BusinessAlbumInfo paramBusinessAlbumInfo, LbsDataV2.PoiInfo paramPoiInfo, int paramInt, QZonePreUploadInfo paramQZonePreUploadInfo)
  {
    this.state = paramUploadPhotoStateQun;
    this.photoList = paramList;
    this.args = paramArrayOfObject;
    this.albumInfo = paramBusinessAlbumInfo;
    this.poiInfo = paramPoiInfo;
    this.uploadType = paramInt;
    this.preUploadInfo = paramQZonePreUploadInfo;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    // args is not checked here: it must be non-null, hold at least three entries and have Strings
    // or null in slots 0 to 2, or this throws. The qun info is fetched when run executes.
    QZoneWriteOperationService.getInstance().uploadQunPhotos(1, this.photoList, (String)this.args[0], this.albumInfo, this.poiInfo, this.uploadType, this.preUploadInfo, (String)this.args[1], (String)this.args[2], UploadPhotoStateQun.getQunInfo(this.state));
  }
}
