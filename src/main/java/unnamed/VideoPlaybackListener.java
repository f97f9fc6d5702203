/*
 * Turns video player callbacks into adapter state. Each event sets the playing flag and calls
 * setPlaybackUi: true for start and progress, false for pause, complete and error, and for stop
 * only when the center icon is showing. Start also sets videoStarted, which stops
 * requestFirstVideoPlay in VideoChangeStateListener from starting the first video again. Stop also
 * calls resetVideo.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.QZLog;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager;
import com.tencent.mobileqq.qzoneplayer.video.VideoPlayInfoHolder;

import mqq.app.MobileQQ;

class VideoPlaybackListener implements BaseVideoManager.VideoPlayInfoListener {
   final PictureAdapter adapter;

   VideoPlaybackListener(PictureAdapter adapter) {
      this.adapter = adapter;
      // Touching a class from another dex keeps this class from being pre-verified
      if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
         MobileQQ.class.getName();
      }
   }

   @Override
   public void onVideoPlayStart(VideoPlayInfoHolder holder) {
      if(QZLog.isDebugEnabled()) {
         QZLog.debug("PictureAdapter", 2, "onVideoPlayStart");
      }

      this.adapter.videoStarted = true;
      this.adapter.setPlaybackUi(true);
      this.adapter.playing = true;
   }

   @Override
   public void onVideoPlayProgressUpdate(VideoPlayInfoHolder holder) {
      // An update that arrives while playing is false switches the UI to playing once. Later
      // updates leave it unchanged until pause, stop, complete or error clears the flag.
      if(!this.adapter.playing) {
         this.adapter.setPlaybackUi(true);
         this.adapter.playing = true;
      }

   }

   @Override
   public void onVideoPlayPause(VideoPlayInfoHolder holder) {
      if(QZLog.isDebugEnabled()) {
         QZLog.debug("PictureAdapter", 2, "onVideoPlayPause");
      }

      this.adapter.setPlaybackUi(false);
      this.adapter.playing = false;
   }

   @Override
   public void onVideoPlayStop(VideoPlayInfoHolder holder) {
      if(QZLog.isDebugEnabled()) {
         QZLog.debug("PictureAdapter", 2, "onVideoPlayStop");
      }

      // The UI is reset only when the active layout's center icon exists and is not GONE (8).
      // Playing is cleared and resetVideo runs in every case.
      if(this.adapter.activeLayout != null && this.adapter.activeLayout.centerIcon != null && this.adapter.activeLayout.centerIcon.getVisibility() != 8) {
         this.adapter.setPlaybackUi(false);
      }

      this.adapter.playing = false;
      this.adapter.resetVideo();
   }

   @Override
   public void onVideoPlayComplete(VideoPlayInfoHolder holder) {
      if(QZLog.isDebugEnabled()) {
         QZLog.debug("PictureAdapter", 2, "onVideoPlayComplete");
      }

      this.adapter.setPlaybackUi(false);
      this.adapter.playing = false;
   }

   @Override
   public void onVideoPlayError(VideoPlayInfoHolder holder) {
      // Errors are logged at error level whether or not debug logging is enabled.
      QZLog.error("PictureAdapter", "onVideoPlayError");
      this.adapter.setPlaybackUi(false);
      this.adapter.playing = false;
   }
}
