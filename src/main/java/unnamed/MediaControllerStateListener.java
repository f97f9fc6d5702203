/*
 * Keeps the full-screen play/pause button icon in step with playback. On each play-state change,
 * it picks an icon runnable by isVideoActive and hands it to PlayerUtils.runOnUiThread.
 */
package unnamed;

import android.widget.ImageButton;

import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendVideoView;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.util.PlayerUtils;
import com.tencent.mobileqq.qzoneplayer.video.MediaControllerListener;

import mqq.app.MobileQQ;

public class MediaControllerStateListener implements MediaControllerListener {
   final QzoneVideoRecommendVideoView view;

   public MediaControllerStateListener(QzoneVideoRecommendVideoView videoView) {
      this.view = videoView;
      if (NotDoVerifyClasses.enabled) {
         MobileQQ.class.getName();
      }
   }

   public void onPlayStateChanged() {
      // Nothing happens when there is no full-screen controller or the controller has no button.
      if (this.view.fullScreenController != null) {
         ImageButton button = this.view.fullScreenController.getPlayPauseButton();
         if (button != null) {
            boolean active;
            if (this.view.isVideoActive()) {
               active = true;
            } else {
               active = false;
            }

            // Active video posts PlayIconUpdateRunnable, and anything else posts
            // PauseIconUpdateRunnable; the button is captured now, so the update targets this
            // button even if the controller changes before it runs.
            if (active) {
               PlayerUtils.runOnUiThread(new PlayIconUpdateRunnable(this, button));
            } else {
               PlayerUtils.runOnUiThread(new PauseIconUpdateRunnable(this, button));
            }
         }
      }

   }
}
