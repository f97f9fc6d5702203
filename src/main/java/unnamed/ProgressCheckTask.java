/*
 * Uses a playback position and duration captured at construction to decide whether the adapter's
 * helper restarts or stops. This happens only when the adapter can scroll to the next item. Near
 * the end of the video, it resumes and starts the helper and rebinds the callback's holder if it
 * is still reachable; otherwise it stops the helper.
 */
package unnamed;

import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendListAdapter;
import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendListAdapter$Holder;
import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendListAdapter$VideoPlayInfoCallback;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class ProgressCheckTask implements Runnable {
   final QzoneVideoRecommendListAdapter$VideoPlayInfoCallback callback;
   final QzoneVideoRecommendListAdapter adapter;
   final long duration;
   final long position;

   public ProgressCheckTask(QzoneVideoRecommendListAdapter$VideoPlayInfoCallback callback, QzoneVideoRecommendListAdapter adapter, long position, long duration) {
      this.callback = callback;
      this.adapter = adapter;
      this.position = position;
      this.duration = duration;
      if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
         MobileQQ.class.getName();
      }
   }

   @Override
   public void run() {
      if(this.adapter.canScrollToNext()) {
         // Only close to the end of the video is the helper restarted
         if(this.position < this.duration && this.duration - this.position <= 3L) {
            this.adapter.helper.resume();
            this.adapter.helper.start();
            QzoneVideoRecommendListAdapter$Holder holder = (QzoneVideoRecommendListAdapter$Holder)this.callback.holderRef.get();
            if(holder != null) {
               this.adapter.onHolderBound(holder);
            }
         } else {
            this.adapter.helper.stop();
         }
      }

   }
}
