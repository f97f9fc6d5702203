/*
 * Starts a performance report for a video about to be published. It gathers the user id, a quality
 * flag, the file size and the network type, with the last three stored as string extras. It then
 * gives the video info a fresh random key and reports an extra event under that key.
 */
package unnamed;

import com.syteria.common.account.LoginData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.ShuoshuoVideoInfo;
import com.syteria.publish.ui.activity.QZonePublishMoodActivity;
import com.syteria.video.service.QzoneVideoPerfReport;

import cooperation.qzone.util.NetworkState;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import mqq.app.MobileQQ;

public class PublishVideoPerfReportTask implements Runnable {
   final QZonePublishMoodActivity activity;
   final ShuoshuoVideoInfo videoInfo;

   public PublishVideoPerfReportTask(QZonePublishMoodActivity activity, ShuoshuoVideoInfo videoInfo) {
      this.activity = activity;
      this.videoInfo = videoInfo;
      if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
         MobileQQ.class.getName();
      }

   }

   @Override
   public void run() {
      long uin = LoginData.getInstance().getUin();
      int quality;
      // Quality is 1 when the video needs processing and 0 otherwise.
      if(this.videoInfo.mNeedProcess) {
         quality = 1;
      } else {
         quality = 0;
      }

      long fileSize = this.videoInfo.mSize;
      int networkType = NetworkState.getNetworkType();
      Map extras = new HashMap();
      extras.put("extra_network_type", "" + networkType);
      extras.put("extra_file_size", "" + fileSize);
      extras.put("extra_quality", "" + quality);
      // Each run overwrites the video info's key with a new random one.
      this.videoInfo.perfKey = UUID.randomUUID().toString();
      QzoneVideoPerfReport.getReport(this.videoInfo.perfKey, 0).report(uin, "event_extra", extras);
   }
}
