/*
 * Holds every argument of a quoted photo upload, including quoteKey, until a server time is
 * available, then calls ExposureReporter.doUploadQuotePhotos. As a TimeListener, it is handed to
 * ServerTimeHandler or ServerTimeRequestListener, which call onTimeUpdated with the time in
 * seconds. Its fields match AlbumPhotoUploadCallback's, plus quoteKey, which is passed last.
 */
package unnamed;

import com.syteria.publish.business.QZonePreUploadInfo;

import cooperation.qzone.LbsDataV2;
import cooperation.qzone.model.BusinessAlbumInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class QuoteUploadCallback implements TimeListener {
   final long uin;
   final String title;
   final int type;
   final List images;
   final BusinessAlbumInfo albumInfo;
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
   final String quoteKey;
   final ExposureReporter owner;

   QuoteUploadCallback(ExposureReporter owner, long uin, String title, int type, List images, BusinessAlbumInfo albumInfo, LbsDataV2.PoiInfo poiInfo, String description, QZonePreUploadInfo preUploadInfo, Map extras, int sourceType, int uploadEntrance, String clientKey, Map extendInfo, Map reportInfo, ArrayList tags, String quoteKey) {
      this.owner = owner;
      this.uin = uin;
      this.title = title;
      this.type = type;
      this.images = images;
      this.albumInfo = albumInfo;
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
      this.quoteKey = quoteKey;
   }

   @Override
   public void onTimeUpdated(long serverTime) {
      // If UploadUtils.isTimeExpired is true for uin, the quote upload is skipped with no notice.
      // Otherwise serverTime fills the slot after uin and quoteKey ends the argument list.
      if(!UploadUtils.isTimeExpired(this.uin)) {
         ExposureReporter.doUploadQuotePhotos(this.owner, this.title, this.type, this.images, this.albumInfo, this.poiInfo, this.uin, serverTime, this.description, this.preUploadInfo, this.extras, this.sourceType, this.uploadEntrance, this.clientKey, this.extendInfo, this.reportInfo, this.tags, this.quoteKey);
      }

   }
}
