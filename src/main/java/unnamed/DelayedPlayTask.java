/*
 * Reports the current video's floating position when run, unless the adapter is in full-screen
 * mode at that moment. The video key, start time and timestamp are fixed at construction. The
 * rectangle, holder, uin and source tag are read from the adapter at run time, so they reflect its
 * state when the task fires, not when it was created.
 */
package unnamed;

import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendListAdapter;
import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendListAdapter$VideoPlayInfoCallback;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class DelayedPlayTask implements Runnable {
   final QzoneVideoRecommendListAdapter$VideoPlayInfoCallback callback;
   final QzoneVideoRecommendListAdapter adapter;
   final String videoKey;
   final long startTime;
   final long timestamp;

   public DelayedPlayTask(QzoneVideoRecommendListAdapter$VideoPlayInfoCallback callback, QzoneVideoRecommendListAdapter adapter, long startTime, String videoKey, long timestamp) {
      this.callback = callback;
      this.adapter = adapter;
      this.startTime = startTime;
      this.videoKey = videoKey;
      this.timestamp = timestamp;
      if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
         MobileQQ.class.getName();
      }
   }

   @Override
   public void run() {
      if(!this.adapter.isFullScreen) {
         this.adapter.reportFloatPosition(this.adapter.getCurrentRect(), this.adapter.currentHolder, this.adapter.lastUin, this.startTime, this.adapter.currentSourceTag, this.videoKey, this.timestamp);
      }

   }
}
