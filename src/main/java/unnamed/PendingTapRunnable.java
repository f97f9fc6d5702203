/*
 * Delayed single-tap action for a VideoTouchListener3. Unless the tap was suppressed meanwhile, it
 * forwards the tap to the play controller inline or replays the controls animation in full screen.
 */
package unnamed;

import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendVideoView;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

class PendingTapRunnable implements Runnable {
   final VideoTouchListener3 touchListener;

   PendingTapRunnable(VideoTouchListener3 listener) {
      this.touchListener = listener;
      if (NotDoVerifyClasses.enabled) {
         MobileQQ.class.getName();
      }
   }

   public void run() {
      if(!this.touchListener.suppressTap) {
         if(!QzoneVideoRecommendVideoView.isFullScreen(this.touchListener.view)) {
            QzoneVideoRecommendVideoView.getPlayController(this.touchListener.view).handleSingleTap(0);
         } else {
            QzoneVideoRecommendVideoView.showAnimation(this.touchListener.view);
         }
      }

      // Reset on every run, so one suppression cancels only one pending tap.
      this.touchListener.suppressTap = false;
   }
}
