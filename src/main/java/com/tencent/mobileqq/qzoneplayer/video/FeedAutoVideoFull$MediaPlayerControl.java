/*
 * Exposes a FeedAutoVideoFull view to its controller view through the controller's media-player
 * interface, so the controller can query and drive playback via the owning view and its video
 * manager. Most queries turn the owner's integer play state into booleans or read owner fields
 * directly. start, pause and seekTo both change that state and call the video manager. Three
 * pieces of state live here: userPaused, which pause sets and start or a resumed seek clears;
 * cachedDuration, the last duration handed out; and a reused builder behind formatTime.
 */
package com.tencent.mobileqq.qzoneplayer.video;

import android.view.View;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.ui.VideoControllerView$MediaPlayerControl;

import java.util.Formatter;
import java.util.Locale;

import mqq.app.MobileQQ;

public class FeedAutoVideoFull$MediaPlayerControl
  implements VideoControllerView$MediaPlayerControl
{
  /**
   * Last duration handed out by getDuration; it is returned unchanged while the manager has no
   * value, and the owner's setVideoPlayInfo resets it to 0.
   */
  int cachedDuration;
  /**
   * Set only by pause(). isPlayingNow requires it to be false on top of state 3, so state 3 alone
   * does not count as playing now.
   */
  public boolean userPaused;
  /**
   * When non-zero, getDuration never reports less than this value.
   */
  private int durationFloor;
  final FeedAutoVideoFull owner;
  /**
   * Shared target of timeFormatter; formatTime empties it before each use because the Formatter
   * only appends.
   */
  private StringBuilder timeBuilder;
  private Formatter timeFormatter;
  
  public FeedAutoVideoFull$MediaPlayerControl(FeedAutoVideoFull paramFeedAutoVideoFull)
  {
    this.owner = paramFeedAutoVideoFull;
    if (NotDoVerifyClasses.verifyEnabled) {
      MobileQQ.class.getName();
    }
    this.timeBuilder = new StringBuilder();
    this.timeFormatter = new Formatter(this.timeBuilder, Locale.getDefault());
  }
  
  @Override
  public boolean isPaused()
  {
    // States 4 and 1 count as paused. State 5, which pause() sets, is counted by isPlaying
    // instead.
    return (this.owner.getPlayState() == 4) || (this.owner.getPlayState() == 1);
  }
  
  @Override
  public boolean isPlaying()
  {
    // Counts state 5, which pause() sets, and state 2, which isBuffering reports, so this stays
    // true after pause(); isPlayingNow is the stricter check.
    return (this.owner.getPlayState() == 3) || (this.owner.getPlayState() == 5) || (this.owner.getPlayState() == 2);
  }
  
  /**
   * Clears the user pause before setting state 3, so isPlayingNow turns true once the manager
   * starts the owner's video.
   */
  @Override
  public void start()
  {
    this.userPaused = false;
    this.owner.setPlayState(3);
    this.owner.getVideoManager().startVideo(this.owner);
    this.owner.cover.requestLayout();
    // If the manager still does not report this owner as playing right after startVideo,
    // refreshState is asked to resync.
    if (!this.owner.getVideoManager().isPlaying(this.owner)) {
      this.owner.getVideoManager().refreshState();
    }
    if (this.owner.controllerEventListener != null) {
      this.owner.controllerEventListener.onPlay();
    }
  }
  
  @Override
  public void pause()
  {
    // State 5 is set before the manager is told, so a seekTo that runs after this sees it and
    // keeps the video paused.
    this.owner.setPlayState(5);
    this.userPaused = true;
    this.owner.getVideoManager().pauseVideo(this.owner);
    if (this.owner.controllerEventListener != null) {
      this.owner.controllerEventListener.onPause();
    }
  }
  
  @Override
  public int getCurrentPosition()
  {
    // A null position from the manager is reported as 0.
    Object localObject = this.owner.getVideoManager().getCurrentPosition();
    if (localObject == null) {
      return 0;
    }
    return ((Integer)localObject).intValue();
  }
  
  @Override
  public int getDuration()
  {
    // Example: with durationFloor 10000 and a reported 8000, the cached and returned value is
    // 10000; with no floor it is 8000. A null from the manager returns the previous cache.
    Object localObject = this.owner.getVideoManager().getDurationValue();
    if (localObject == null) {
      return this.cachedDuration;
    }
    if (this.durationFloor != 0) {
      this.cachedDuration = Math.max(this.durationFloor, ((Integer)localObject).intValue());
    } else {
      this.cachedDuration = ((Integer)localObject).intValue();
    }
    return this.cachedDuration;
  }
  
  @Override
  public void seekTo(int paramInt)
  {
    // Remember whether playback was paused before seeking so it can be paused again.
    boolean bool;
    // State 5 keeps its value during the seek; any other state moves to 2, so isBuffering is true
    // while seeking.
    if (this.owner.getPlayState() != 5)
    {
      this.owner.setPlayState(2);
      bool = false;
    }
    else
    {
      bool = true;
    }
    this.owner.getVideoManager().setProgress(paramInt);
    this.owner.controllerView.refreshProgress();
    // If the seek left the owner in state 3, a leftover user pause is cleared so isPlayingNow
    // reflects the resumed play.
    if ((this.owner.getPlayState() == 3) && (this.userPaused)) {
      this.userPaused = false;
    }
    // Calling pause() again re-sends state 5 and the pause to the manager after setProgress moved
    // the position.
    if (bool) {
      pause();
    }
    this.owner.controllerView.show();
    this.owner.controllerView.hide();
  }
  
  @Override
  public boolean isPlayingNow()
  {
    return (this.owner.getPlayState() == 3) && (!this.userPaused);
  }
  
  @Override
  public int getBufferPercentage()
  {
    return this.owner.bufferPercent;
  }
  
  @Override
  public boolean isCompleted()
  {
    return this.owner.ended;
  }
  
  @Override
  public boolean isEndedState()
  {
    return this.owner.ended;
  }
  
  @Override
  public boolean isFullScreen()
  {
    // Whenever a callback is set, its answer wins over the expanded flag.
    if (this.owner.functionCallback != null) {
      return this.owner.functionCallback.isFullScreen();
    }
    return this.owner.expanded;
  }
  
  @Override
  public boolean hasExtraControl()
  {
    if (this.owner.functionCallback != null) {
      return this.owner.functionCallback.isLandscape();
    }
    return false;
  }
  
  @Override
  public void toggleFullScreen()
  {
    // The flag is flipped first, but isFullScreen below may answer from functionCallback, so the
    // replay button follows that answer rather than the flag.
    this.owner.expanded = !this.owner.expanded;
    if (this.owner.controllerEventListener != null) {
      this.owner.controllerEventListener.onFullScreenChanged(this.owner, this.owner.expanded);
    }
    if (isFullScreen()) {
      this.owner.setReplayVisibility(0);
    } else {
      this.owner.setReplayVisibility(8);
    }
    // Layout, cover and state refresh run after the visibility change; the cover cast holds
    // because the owner's initCover creates an AutoVideoCoverFull.
    this.owner.controllerView.updateLayout();
    ((AutoVideoCoverFull)this.owner.cover).refreshCover();
    this.owner.controllerView.updateState();
  }
  
  @Override
  public void toggleMute()
  {
    this.owner.muted = !this.owner.muted;
    if (this.owner.controllerEventListener != null) {
      this.owner.controllerEventListener.onMuteChanged(this.owner, this.owner.muted);
    }
    this.owner.controllerView.updateMuteIcon();
  }
  
  @Override
  public boolean isBuffering()
  {
    return this.owner.getPlayState() == 2;
  }
  
  @Override
  public boolean canSeekBackward()
  {
    return this.owner.canSeekBackward;
  }
  
  @Override
  public boolean canSeekForward()
  {
    return this.owner.canSeekForward;
  }
  
  @Override
  public void onBack()
  {
    if (this.owner.controllerEventListener != null) {
      this.owner.controllerEventListener.onBackClicked(this.owner);
    }
    this.owner.fadeOutController();
  }
  
  @Override
  public void updatePlayIcon()
  {
    if (this.owner.mediaControllerListener != null) {
      this.owner.mediaControllerListener.onUpdatePlayPauseButton();
    }
    if (this.owner.playButton != null)
    {
      // In states 2, 0 and 1 the button is gone whatever showPlayButton says; in any other state
      // showPlayButton decides.
      if ((this.owner.getPlayState() != 2) && (this.owner.getPlayState() != 0) && (this.owner.getPlayState() != 1)) {
        this.owner.playButton.setVisibility(this.owner.showPlayButton ? View.VISIBLE : View.GONE);
      } else {
        this.owner.playButton.setVisibility(View.GONE);
      }
      // Chooses between two drawables by isPlayingNow, not by isPlaying.
      if (isPlayingNow()) {
        this.owner.playButton.setImageResource(FeedVideoEnv.playerResources.getDrawableId(1093));
      } else {
        this.owner.playButton.setImageResource(FeedVideoEnv.playerResources.getDrawableId(1094));
      }
    }
  }
  
  @Override
  public String formatTime(int paramInt)
  {
    // Milliseconds are rounded to whole seconds. Example: 3725400 ms becomes 3725 s, that is 1 h 2
    // min 5 s, giving "1:02:05"; 65500 ms rounds to 66 s and gives "01:06". Hours show only when
    // non-zero and are not zero-padded.
    paramInt = (int)Math.round(paramInt * 1.0D / 1000.0D);
    int j = paramInt % 60;
    int k = paramInt / 60 % 60;
    int m = paramInt / 3600;
    this.timeBuilder.setLength(0);
    if (m > 0) {
      return this.timeFormatter.format("%d:%02d:%02d", new Object[] { Integer.valueOf(m), Integer.valueOf(k), Integer.valueOf(j) }).toString();
    }
    return this.timeFormatter.format("%02d:%02d", new Object[] { Integer.valueOf(k), Integer.valueOf(j) }).toString();
  }
  
  @Override
  public String getVideoPath()
  {
    return this.owner.getVideoManager().getVideoPath();
  }
  
  @Override
  public boolean isPrepared()
  {
    return this.owner.isPrepared;
  }
  
  @Override
  public boolean isReleased()
  {
    // Reads a static flag, so every player using BaseVideoManager gets the same answer.
    return BaseVideoManager.released;
  }
  
  @Override
  public void onControllerHidden()
  {
    this.owner.fadeOutController();
  }
}
