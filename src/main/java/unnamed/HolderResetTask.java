/*
 * Stops the adapter's helper, then works on the holder still reachable through the callback's
 * reference. If that holder shows the adapter's current item, the list advances to the next one.
 * If its extended animation view is visible, the holder's full-screen state and overlay are
 * restored. When the reference yields null, only the stop happens.
 */
package unnamed;

import android.view.View;

import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendListAdapter;
import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendListAdapter$Holder;
import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendListAdapter$VideoPlayInfoCallback;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFull;

import mqq.app.MobileQQ;

public class HolderResetTask implements Runnable {
   final QzoneVideoRecommendListAdapter$VideoPlayInfoCallback callback;
   final QzoneVideoRecommendListAdapter adapter;

   public HolderResetTask(QzoneVideoRecommendListAdapter$VideoPlayInfoCallback callback, QzoneVideoRecommendListAdapter adapter) {
      this.callback = callback;
      this.adapter = adapter;
      if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
         MobileQQ.class.getName();
      }
   }

   @Override
   public void run() {
      if(this.adapter.helper != null) {
         this.adapter.helper.stop();
      }

      QzoneVideoRecommendListAdapter$Holder holder = (QzoneVideoRecommendListAdapter$Holder)this.callback.holderRef.get();
      if(holder != null) {
         // Items are compared by list position, so the list scrolls on only when the finished
         // holder shows the adapter's current item; holder.itemData must be non-null here.
         if(this.adapter.currentHolder != null && this.adapter.currentHolder.itemData != null && holder.itemData.position == this.adapter.currentHolder.itemData.position) {
            this.adapter.scrollToNext();
         }

         FeedAutoVideoFull autoVideo = holder.autoVideo;
         // The full-screen refresh and the overlay are restored only while the
         // extended animation view is showing.
         if(autoVideo.getExtendedAnimationView().getVisibility() == View.VISIBLE) {
            autoVideo.postTask();
            autoVideo.refreshFullScreen();
            autoVideo.getOverlayView().setVisibility(View.VISIBLE);
         }
      }

   }
}
