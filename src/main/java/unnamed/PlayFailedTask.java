/*
 * Handles a playback failure while a paster ad plays in the current holder. It reports a skip with
 * cause PLAY_FAILED for the current video id and removes the paster view. It then posts
 * ReleaseFailedVideoTask with a delay of 200 to release the holder's auto video. When no paster is
 * playing, it does nothing.
 */
package unnamed;

import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendListAdapter;
import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendListAdapter$VideoPlayInfoCallback;
import com.syteria.commoncode.module.videorecommend.widget.TcAdvVideoMonitor;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.ads.monitor.AdMonitorEvent;

import mqq.app.MobileQQ;

public class PlayFailedTask implements Runnable {
   final QzoneVideoRecommendListAdapter$VideoPlayInfoCallback callback;
   final QzoneVideoRecommendListAdapter adapter;

   public PlayFailedTask(QzoneVideoRecommendListAdapter$VideoPlayInfoCallback callback, QzoneVideoRecommendListAdapter adapter) {
      this.callback = callback;
      this.adapter = adapter;
      if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
         MobileQQ.class.getName();
      }
   }

   @Override
   public void run() {
      if(QzoneVideoRecommendListAdapter.isPasterPlaying(this.adapter.currentHolder)) {
         String videoId = QzoneVideoRecommendListAdapter.getCurrentVideoIdFor(this.adapter);
         TcAdvVideoMonitor.getExistingInstance().reportPlaySkip(videoId, AdMonitorEvent.SkipCause.PLAY_FAILED);
         this.adapter.removePasterView(this.adapter.currentHolder);
         // The holder and its auto video are checked again after removePasterView, because the
         // posted release task reads currentHolder.autoVideo when it runs.
         if(this.adapter.currentHolder != null && this.adapter.currentHolder.autoVideo != null) {
            this.adapter.postDelayed(new ReleaseFailedVideoTask(this), 200L);
         }
      }

   }
}
