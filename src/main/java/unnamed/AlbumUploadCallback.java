/*
 * Holds a photo upload that carries a mode value until a server time arrives, then forwards the
 * stored arguments to ExposureReporter.doUploadPhotos. As a TimeListener, it receives
 * onTimeUpdated calls from ServerTimeHandler or ServerTimeRequestListener, with the time in
 * seconds. Unlike AlbumPhotoUploadCallback it stores no title but adds mode. Mode sits between
 * albumInfo and poiInfo in both the constructor and the upload call.
 */
package unnamed;

import com.syteria.publish.business.QZonePreUploadInfo;

import cooperation.qzone.LbsDataV2;
import cooperation.qzone.model.BusinessAlbumInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class AlbumUploadCallback implements TimeListener {
   final long uin;
   final int type;
   final List images;
   final BusinessAlbumInfo albumInfo;
   final int mode;
   final LbsDataV2.PoiInfo poiInfo;
   final String description;
   final QZonePreUploadInfo preUploadInfo;
   final Map extras;
   final int sourceType;
   final int uploadEntrance;
   final String clientKey;
   final Map extendInfo;
   final Map reportInfo;
   final ArrayList tags;
   final ExposureReporter owner;

   AlbumUploadCallback(ExposureReporter owner, long uin, int type, List images, BusinessAlbumInfo albumInfo, int mode, LbsDataV2.PoiInfo poiInfo, String description, QZonePreUploadInfo preUploadInfo, Map extras, int sourceType, int uploadEntrance, String clientKey, Map extendInfo, Map reportInfo, ArrayList tags) {
      this.owner = owner;
      this.uin = uin;
      this.type = type;
      this.images = images;
      this.albumInfo = albumInfo;
      this.mode = mode;
      this.poiInfo = poiInfo;
      this.description = description;
      this.preUploadInfo = preUploadInfo;
      this.extras = extras;
      this.sourceType = sourceType;
      this.uploadEntrance = uploadEntrance;
      this.clientKey = clientKey;
      this.extendInfo = extendInfo;
      this.reportInfo = reportInfo;
      this.tags = tags;
   }

   @Override
   public void onTimeUpdated(long serverTime) {
      // Nothing is uploaded when UploadUtils.isTimeExpired is true for uin. Otherwise the server
      // time fills the slot after uin, and every other argument comes from the fields.
      if(!UploadUtils.isTimeExpired(this.uin)) {
         ExposureReporter.doUploadPhotos(this.owner, this.type, this.images, this.albumInfo, this.mode, this.poiInfo, this.uin, serverTime, this.description, this.preUploadInfo, this.extras, this.sourceType, this.uploadEntrance, this.clientKey, this.extendInfo, this.reportInfo, this.tags);
      }

   }
}
