/*
 * Starts playback for the adapter's current item: it calls onStart, stops the helper, preloads
 * videos and stores the current video id as lastVideoId. When a paster ad plays in the current
 * holder, it also reports will-play and playing events to the ad monitor, may lower the ad show
 * count and writes a paster operation.
 */
package unnamed;

import com.syteria.commoncode.module.videorecommend.utils.PasterVideoAdvHelper;
import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendListAdapter;
import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendListAdapter$VideoPlayInfoCallback;
import com.syteria.commoncode.module.videorecommend.widget.TcAdvVideoMonitor;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class PlayVideoTask implements Runnable {
   final QzoneVideoRecommendListAdapter$VideoPlayInfoCallback callback;
   final QzoneVideoRecommendListAdapter adapter;

   public PlayVideoTask(QzoneVideoRecommendListAdapter$VideoPlayInfoCallback callback, QzoneVideoRecommendListAdapter adapter) {
      this.callback = callback;
      this.adapter = adapter;
      if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
         MobileQQ.class.getName();
      }
   }

   @Override
   public void run() {
      this.adapter.onStart();
      if(this.adapter.helper != null) {
         this.adapter.helper.stop();
      }

      QzoneVideoRecommendListAdapter.preloadTencentVideos(this.adapter);
      String videoId = QzoneVideoRecommendListAdapter.getCurrentVideoIdFor(this.adapter);
      this.adapter.lastVideoId = videoId;
      if(QzoneVideoRecommendListAdapter.isPasterPlaying(this.adapter.currentHolder)) {
         TcAdvVideoMonitor.getExistingInstance().reportItemWillPlay(videoId, 0);
         TcAdvVideoMonitor.getExistingInstance().reportPlaying(videoId, 100L);
         // The show count is lowered only for a video id with no ad record; ResetVideoTask records
         // ads under the same id from getCurrentVideoIdFor when they finish.
         if(!PasterVideoAdvHelper.getInstance().containsAdvRecord(videoId)) {
            PasterVideoAdvHelper.getInstance().reduceAdvShowCount();
         }

         // The operation is written only when the holder has item data, using that item's info and
         // its list position.
         if(this.adapter.currentHolder.itemData != null) {
            QzoneVideoRecommendListAdapter.writePasterOperation(this.adapter.currentHolder.itemData.info, 0, this.adapter.currentHolder.itemData.position);
         }
      }

   }
}
