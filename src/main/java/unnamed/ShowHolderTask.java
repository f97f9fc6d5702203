/*
 * Starts the adapter's helper and rebinds the callback's holder when the adapter can scroll to the
 * next item, and stops the helper otherwise. Unlike ProgressCheckTask, it ignores playback
 * progress and calls start without resume. If the holder reference yields null, only the helper
 * changes; the helper itself must be non-null.
 */
package unnamed;

import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendListAdapter;
import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendListAdapter$Holder;
import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendListAdapter$VideoPlayInfoCallback;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class ShowHolderTask implements Runnable {
   final QzoneVideoRecommendListAdapter$VideoPlayInfoCallback callback;
   final QzoneVideoRecommendListAdapter adapter;

   public ShowHolderTask(QzoneVideoRecommendListAdapter$VideoPlayInfoCallback callback, QzoneVideoRecommendListAdapter adapter) {
      this.callback = callback;
      this.adapter = adapter;
      if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
         MobileQQ.class.getName();
      }
   }

   @Override
   public void run() {
      if(this.adapter.canScrollToNext()) {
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
