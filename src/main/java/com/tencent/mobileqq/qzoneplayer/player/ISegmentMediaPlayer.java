package com.tencent.mobileqq.qzoneplayer.player;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * The player a QZoneVideoView drives: the base operations plus playback control and position.
 * Operations its current state does not allow are refused (see isOperationValid).
 */
public abstract interface ISegmentMediaPlayer
  extends IBaseMediaPlayer, IMediaPlayer
{
  public abstract void start()
    throws IBaseMediaPlayer.InternalOperationException;

  public abstract void stop();

  public abstract void reset();

  public abstract void seekTo(int paramInt);

  public abstract long getCurrentPosition();

  public abstract long getDuration();

  public abstract boolean isPlaying();

  public abstract boolean isOperationValid(StateMediaPlayer.StateMediaPlayerOperation paramStateMediaPlayerOperation);
}
