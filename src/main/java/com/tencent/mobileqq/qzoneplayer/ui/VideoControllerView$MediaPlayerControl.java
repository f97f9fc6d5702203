package com.tencent.mobileqq.qzoneplayer.ui;

/**
 * What a VideoControllerView drives: the player of the video it sits on.
 */
public abstract interface VideoControllerView$MediaPlayerControl
{
  public abstract boolean isPaused();

  public abstract boolean isPlaying();

  public abstract void start();

  public abstract void pause();

  public abstract int getCurrentPosition();

  public abstract int getDuration();

  public abstract void seekTo(int paramInt);

  /**
   * Playing and not paused by the user.
   */
  public abstract boolean isPlayingNow();

  public abstract int getBufferPercentage();

  public abstract boolean isCompleted();

  public abstract boolean isEndedState();

  public abstract boolean isFullScreen();

  /**
   * Whether the controller shows the controls of the landscape mode too.
   */
  public abstract boolean hasExtraControl();

  public abstract void toggleFullScreen();

  public abstract void toggleMute();

  public abstract boolean isBuffering();

  public abstract boolean canSeekBackward();

  public abstract boolean canSeekForward();

  public abstract void onBack();

  public abstract void updatePlayIcon();

  /**
   * Milliseconds as mm:ss, or h:mm:ss from an hour on.
   */
  public abstract String formatTime(int paramInt);

  public abstract String getVideoPath();

  /**
   * The player has prepared the video, so its duration and position are known.
   */
  public abstract boolean isPrepared();

  /**
   * The player has been let go of; the controller stops refreshing from it.
   */
  public abstract boolean isReleased();

  /**
   * The controller has hidden itself.
   */
  public abstract void onControllerHidden();
}
