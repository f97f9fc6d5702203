/*
 * Adapts a FeedAutoVideoFullCanvas to the controller view's media player interface. The controller
 * calls these methods, which read or set the canvas's play state code and forward start, pause and
 * seek to the canvas's video manager. They also notify the canvas's controllerEventListener
 * whenever one is set. State is split between the canvas (play state, fullScreen, muted, duration,
 * playbackEnded) and this object's paused flag and cached position, which the canvas resets in
 * setVideoPlayInfo and in its message handler. Each canvas constructor builds one instance, and
 * setVideoPlayInfo hands it to the controller view.
 */
package com.tencent.mobileqq.qzoneplayer.video;

import android.view.View;
import android.widget.RelativeLayout;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.ui.VideoControllerView$MediaPlayerControl;
import com.tencent.mobileqq.qzoneplayer.util.PlayerUtils;

import java.util.Formatter;
import java.util.Locale;

import mqq.app.MobileQQ;

public class FeedAutoVideoFullCanvas$MediaPlayerControl implements VideoControllerView$MediaPlayerControl {
   /**
    * Set by pause and cleared by start. isPlaying needs it false even when the play state is 3.
    * The canvas also clears it in setVideoPlayInfo and on message 1.
    */
   boolean paused;
   /**
    * Last position read from the video manager, returned whenever the manager reports null.
    * setVideoPlayInfo resets it to 0.
    */
   int position;
   private StringBuilder formatBuilder;
   private Formatter formatter;
   final FeedAutoVideoFullCanvas canvas;

   public FeedAutoVideoFullCanvas$MediaPlayerControl(FeedAutoVideoFullCanvas canvas) {
      this.canvas = canvas;
      if(NotDoVerifyClasses.doVerify) {
         MobileQQ.class.getName();
      }

      // One builder and one formatter are created here and reused by every stringForTime call,
      // which empties the builder first.
      this.formatBuilder = new StringBuilder();
      this.formatter = new Formatter(this.formatBuilder, Locale.getDefault());
   }

   @Override
   public boolean isStopped() {
      boolean result;
      // Play states 4 and 1 count as stopped. Every other state does not, including 5, which pause
      // sets.
      if(this.canvas.getPlayState() != 4 && this.canvas.getPlayState() != 1) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public boolean isInPlaybackState() {
      boolean result;
      // States 3, 5 and 2, the codes that start, pause and seekTo set, count as in playback.
      if(this.canvas.getPlayState() != 3 && this.canvas.getPlayState() != 5 && this.canvas.getPlayState() != 2) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public void start() {
      this.paused = false;
      // paused is cleared and the state set to 3 before the manager starts, so isPlaying already
      // reports true when start returns.
      this.canvas.setPlayState(3);
      this.canvas.getVideoManager().start();
      this.canvas.videoCover.requestLayout();
      if(this.canvas.controllerEventListener != null) {
         this.canvas.controllerEventListener.onPlay();
      }

   }

   @Override
   public void pause() {
      this.canvas.setPlayState(5);
      this.paused = true;
      this.canvas.getVideoManager().pause();
      if(this.canvas.controllerEventListener != null) {
         this.canvas.controllerEventListener.onPause();
      }

   }

   @Override
   public int getDuration() {
      // A null duration from the manager is reported as 0. Any non-null value is cast to Integer.
      Object value = this.canvas.getVideoManager().getDuration();
      int result;
      if(value == null) {
         result = 0;
      } else {
         result = ((Integer)value).intValue();
      }

      return result;
   }

   @Override
   public int getCurrentPosition() {
      // Each non-null read refreshes the cached position and is logged at level 3. A null read
      // returns the cache, so the controller keeps the last known position.
      Object value = this.canvas.getVideoManager().getCurrentPosition();
      int result;
      if(value == null) {
         result = this.position;
      } else {
         this.position = ((Integer)value).intValue();
         PlayerUtils.log(3, "FeedAutoVideoFullCanvas", "MangerHandler getCurrentPosition: positon=" + this.position);
         result = this.position;
      }

      return result;
   }

   @Override
   public void seekTo(int position) {
      boolean wasPaused;
      // Unless paused (state 5), the state moves to 2 before seeking, so isBuffering reports true
      // during the seek. A paused seek leaves state 5 in place.
      if(this.canvas.getPlayState() != 5) {
         this.canvas.setPlayState(2);
         wasPaused = false;
      } else {
         wasPaused = true;
      }

      this.canvas.getVideoManager().seekTo(position);
      this.canvas.controllerView.updateProgress();
      // If the state already reads 3 after the seek, paused is cleared so isPlaying returns true.
      if(this.canvas.getPlayState() == 3 && this.paused) {
         this.paused = false;
      }

      // Seeking while paused keeps the player paused afterwards.
      if(wasPaused) {
         this.pause();
      }

      // The icon refresh and controller show come after the possible pause, so they reflect the
      // final state.
      this.canvas.controllerView.updatePlayPauseIcon();
      this.canvas.controllerView.show();
   }

   @Override
   public boolean isPlaying() {
      boolean result;
      // Needs both state 3 and a false paused flag. After pause the state is 5 and paused is true,
      // so this returns false.
      if(this.canvas.getPlayState() == 3 && !this.paused) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public int getBufferPercentage() {
      // Returns the canvas's duration field. onBufferingUpdate overwrites it with each buffering
      // percent, and setVideoPlayInfo sets it to 100 for URLs starting with "/".
      return this.canvas.duration;
   }

   @Override
   public boolean isSeekEnabled() {
      // Seeking and progress are enabled only after message 17 or 20 sets the canvas's
      // playbackEnded flag. setVideoPlayInfo clears it for each new video.
      return this.canvas.playbackEnded;
   }

   @Override
   public boolean isProgressEnabled() {
      return this.canvas.playbackEnded;
   }

   @Override
   public boolean isFullScreen() {
      boolean result;
      // When a FeedAutoVideoFullFunc is attached its answer wins. toggleFullScreen flipping
      // fullScreen therefore changes this result only while feedFunc is null.
      if(this.canvas.feedFunc != null) {
         result = this.canvas.feedFunc.isFullScreen();
      } else {
         result = this.canvas.fullScreen;
      }

      return result;
   }

   @Override
   public boolean isLandscape() {
      // Without a feedFunc the canvas is never reported as landscape.
      boolean result = false;
      if(this.canvas.feedFunc != null) {
         result = this.canvas.feedFunc.isLandscape();
      }

      return result;
   }

   @Override
   public void toggleFullScreen() {
      FeedAutoVideoFullCanvas owner = this.canvas;
      boolean toggled;
      // fullScreen is flipped first, so the listener, the controller layout, the cover layout and
      // the full-screen button all see the new value.
      if(!this.canvas.fullScreen) {
         toggled = true;
      } else {
         toggled = false;
      }

      owner.fullScreen = toggled;
      if(this.canvas.controllerEventListener != null) {
         this.canvas.controllerEventListener.onFullScreenChanged(this.canvas, this.canvas.fullScreen);
      }

      // The controller is laid out before the cover. The cover cast relies on initCover having
      // installed an AutoVideoCoverFullCanvas.
      this.canvas.controllerView.updateLayout();
      ((AutoVideoCoverFullCanvas)this.canvas.videoCover).updateFullScreenLayout();
      this.canvas.controllerView.updateFullScreenButton();
   }

   @Override
   public void toggleMute() {
      FeedAutoVideoFullCanvas owner = this.canvas;
      boolean toggled;
      // Flips muted and passes the new value to the listener before refreshing the mute button.
      if(!this.canvas.muted) {
         toggled = true;
      } else {
         toggled = false;
      }

      owner.muted = toggled;
      if(this.canvas.controllerEventListener != null) {
         this.canvas.controllerEventListener.onMuteChanged(this.canvas, this.canvas.muted);
      }

      this.canvas.controllerView.updateMuteButton();
   }

   @Override
   public boolean isBuffering() {
      boolean result;
      // State 2 is the one seekTo sets before seeking, so a seek made while not paused shows as
      // buffering until the state changes again.
      if(this.canvas.getPlayState() == 2) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public boolean canSeekForward() {
      return this.canvas.seekForwardAllowed;
   }

   @Override
   public boolean canSeekBackward() {
      return this.canvas.seekBackwardAllowed;
   }

   @Override
   public void hideOperation() {
      // Notifies the listener before fading. onControllerHidden only fades.
      if(this.canvas.controllerEventListener != null) {
         this.canvas.controllerEventListener.onOperationHide(this.canvas);
      }

      this.canvas.fadeOutOperation();
   }

   @Override
   public void updatePausePlay() {
      // The media controller listener is told first. The icon container and the play/pause button
      // are updated only when the icon container exists.
      if(this.canvas.mediaControllerListener != null) {
         this.canvas.mediaControllerListener.onPausePlayUpdate();
      }

      if(this.canvas.iconContainer != null) {
         // States 2, 0 and 1 always hide the container. Any other state shows it (VISIBLE, 0) only
         // while controlsVisible is set, and otherwise uses GONE (8).
         if(this.canvas.getPlayState() != 2 && this.canvas.getPlayState() != 0 && this.canvas.getPlayState() != 1) {
            RelativeLayout container = this.canvas.iconContainer;
            int visibility;
            if(this.canvas.controlsVisible) {
               visibility = 0;
            } else {
               visibility = 8;
            }

            container.setVisibility(visibility);
         } else {
            this.canvas.iconContainer.setVisibility(View.GONE);
         }

         // Playing overrides the choice above and hides the container. Otherwise the icon gets
         // drawable 1107, so state 5 with controls visible leaves a VISIBLE container showing that
         // icon.
         if(this.isPlaying()) {
            this.canvas.iconContainer.setVisibility(View.GONE);
         } else {
            this.canvas.playPauseIcon.setImageResource(FeedVideoEnv.playerResources.getDrawableId(1107));
         }

         if(FeedAutoVideoFullCanvas.getPlayPauseButton(this.canvas) != null) {
            // The button image follows the manager's mute state: drawable 1106 when muted, 1103
            // otherwise. The canvas uses the same pair when it mutes or unmutes.
            if(this.canvas.getVideoManager() != null && this.canvas.getVideoManager().isMuted()) {
               FeedAutoVideoFullCanvas.getPlayPauseButton(this.canvas).setImageResource(FeedVideoEnv.playerResources.getDrawableId(1106));
            } else {
               FeedAutoVideoFullCanvas.getPlayPauseButton(this.canvas).setImageResource(FeedVideoEnv.playerResources.getDrawableId(1103));
            }
         }
      }

   }

   @Override
   public String stringForTime(int timeMs) {
      String result = null;
      Object[] longArgs;
      Object[] shortArgs;
      // Rounds to whole seconds, then splits them. For example 3725400 ms rounds to 3725 s, giving
      // 1 h, 2 min, 5 s and "1:02:05". 65499 ms rounds to 65 s and gives "01:05". Minutes wrap at
      // 60 because hours are shown separately.
      int totalSeconds = (int)Math.round((double)timeMs * 1.0D / 1000.0D);
      int seconds = totalSeconds % 60;
      int minutes = totalSeconds / 60 % 60;
      int hours = totalSeconds / 3600;
      // The formatter appends to formatBuilder, so without emptying it the previous result would
      // prefix this one.
      this.formatBuilder.setLength(0);
      if(hours > 0) {
         Formatter longFormatter = this.formatter;
         longArgs = new Object[3];
         Integer hoursValue = Integer.valueOf(hours);
         longArgs[0] = hoursValue;
         Integer minutesValue = Integer.valueOf(minutes);
         longArgs[1] = minutesValue;
         Integer secondsValue = Integer.valueOf(seconds);
         longArgs[2] = secondsValue;
         String longPattern = "%d:%02d:%02d";
         result = longFormatter.format(longPattern, longArgs).toString();
      } else {
         Formatter shortFormatter = this.formatter;
         shortArgs = new Object[2];
         Integer minutesValue = Integer.valueOf(minutes);
         shortArgs[0] = minutesValue;
         Integer secondsValue = Integer.valueOf(seconds);
         shortArgs[1] = secondsValue;
         String shortPattern = "%02d:%02d";
         result = shortFormatter.format(shortPattern, shortArgs).toString();
      }

      return result;
   }

   @Override
   public String getVideoUrl() {
      return this.canvas.getVideoManager().getVideoUrl();
   }

   @Override
   public boolean isPrepared() {
      return this.canvas.isPrepared;
   }

   @Override
   public boolean isReleased() {
      // Reads a static flag of BaseVideoManager, so every canvas sees the same value.
      return BaseVideoManager.released;
   }

   @Override
   public void onControllerHidden() {
      this.canvas.fadeOutOperation();
   }
}
