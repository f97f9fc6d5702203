/*
 * Answers the viewer's requests by pausing and resuming the active layout's video, and by setting
 * the adapter's change lock and videoStarted flags. The private wasPlaying flag links the pause
 * and resume calls. Only a pause that actually happened lets the next resume make that video
 * current again, and every resume clears the flag.
 */
package unnamed;

import android.view.View;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.BasePictureViewer;
import com.syteria.util.QZLog;

import mqq.app.MobileQQ;

class VideoChangeStateListener implements BasePictureViewer.OnRequestVideoChangeState {
   final PictureAdapter adapter;
   private boolean wasPlaying;

   VideoChangeStateListener(PictureAdapter adapter) {
      this.adapter = adapter;
      // Touching a class from another dex keeps this class from being pre-verified
      if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
         MobileQQ.class.getName();
      }
   }

   @Override
   public void requestVideoPause() {
      if(this.adapter.activeLayout != null && this.adapter.activeLayout.videoView.hasSmartBar()) {
         this.adapter.activeLayout.videoView.pause();
         this.wasPlaying = true;
      }

   }

   @Override
   public void requestVideoResume() {
      if(this.wasPlaying && this.adapter.activeLayout != null) {
         this.adapter.playController.setCurrentVideo(this.adapter.activeLayout.videoView);
         this.adapter.activeLayout.centerIcon.setVisibility(View.INVISIBLE);
      }

      this.wasPlaying = false;
   }

   @Override
   public void requestVideoChangeLock() {
      this.adapter.changeLocked = true;
   }

   @Override
   public void requestFirstVideoPlay() {
      QZLog.info("PictureAdapter", "requestFirstVideoPlay");
      // Once videoStarted is true, further requests only log. VideoPlaybackListener also sets this
      // flag when playback starts, so a video that has already started is not started again here.
      if(!this.adapter.videoStarted) {
         QZLog.info("PictureAdapter", "requestFirstVideoPlay startPlayVideo");
         this.adapter.playFirstVideo();
         this.adapter.videoStarted = true;
      }

   }
}
