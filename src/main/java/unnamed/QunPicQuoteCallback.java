/*
 * Once a server time arrives, builds a quote task for the stored photos, qunId and album. It
 * announces the task through the owner's notify with event 30, then enqueues it on the publish
 * queue singleton. albumInfo and photos must be non-null, since both are dereferenced.
 */
package unnamed;

import com.syteria.publish.business.QZonePublishQueue;
import com.syteria.publish.business.task.QzoneQuoteQunPicTask;

import cooperation.qzone.model.BusinessAlbumInfo;

import java.util.List;
import java.util.UUID;

class QunPicQuoteCallback implements TimeListener {
   final List photos;
   final String qunId;
   final BusinessAlbumInfo albumInfo;
   final long uin;
   final String content;
   final String extra;
   final ExposureReporter owner;

   QunPicQuoteCallback(ExposureReporter owner, List photos, String qunId, BusinessAlbumInfo albumInfo, long uin, String content, String extra) {
      this.owner = owner;
      this.photos = photos;
      this.qunId = qunId;
      this.albumInfo = albumInfo;
      this.uin = uin;
      this.content = content;
      this.extra = extra;
   }

   @Override
   public void onTimeUpdated(long serverTime) {
      if(serverTime != 0L) {
         // A nonzero server time is moved back by one per photo plus one: 3 photos and 1000 give
         // 996. Zero stays zero.
         serverTime -= (long)(this.photos.size() + 1);
      }

      long clientTime = ClockUtil.getCurrentTimeMillis() / 1000L;
      // A fresh UUID per call, so each time update yields a distinct clientKey, shared by the task
      // and the notify payload.
      String clientKey = UUID.randomUUID().toString();
      QzoneQuoteQunPicTask task = new QzoneQuoteQunPicTask(this.qunId, this.albumInfo.getId(), this.albumInfo.getTitle(), this.uin, this.photos, this.content, 15, clientTime, clientKey, serverTime, this.extra);
      task.addParameter("qunid", this.qunId);
      task.addParameter("albumid", this.albumInfo.getId());
      this.owner.notify(30, new Object[]{this.photos, this.qunId, this.albumInfo, clientKey, this.content, Long.valueOf(serverTime)});
      QZonePublishQueue.getInstance().enqueueTask(task);
   }
}
