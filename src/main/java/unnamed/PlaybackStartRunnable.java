/*
 * Deferred task that replays the controls animation on a VideoPlayStateListener's recommend video
 * view, reading the view from the listener when it runs rather than at construction.
 */
package unnamed;

import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendVideoView;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

class PlaybackStartRunnable implements Runnable {
   final VideoPlayStateListener listener;

   PlaybackStartRunnable(VideoPlayStateListener stateListener) {
      this.listener = stateListener;
      if (NotDoVerifyClasses.enabled) {
         MobileQQ.class.getName();
      }
   }

   public void run() {
      QzoneVideoRecommendVideoView.showAnimation(this.listener.view);
   }
}
