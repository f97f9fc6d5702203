package com.tencent.mobileqq.qzoneplayer.player;

import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.proxy.VideoManager;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import mqq.app.MobileQQ;
import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * An android.media.MediaPlayer that keeps track of its state, so that callers can ask whether an
 * operation is allowed now instead of having the platform player throw or log an error.
 */
public class StateMediaPlayer
  implements ISegmentMediaPlayer, MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener, MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnVideoSizeChangedListener
{
  public static enum StateMediaPlayerOperation
  {
    OP_START, OP_ISPLAYING;
  }

  private static final int STATE_IDLE = 0;
  private static final int STATE_INITIALIZED = 1;
  private static final int STATE_PREPARING = 2;
  private static final int STATE_PREPARED = 3;
  private static final int STATE_STARTED = 4;
  private static final int STATE_PAUSED = 5;
  private static final int STATE_STOPPED = 6;
  private static final int STATE_COMPLETED = 7;
  private static final int STATE_ERROR = 8;
  private static final int STATE_END = 9;

  private final MediaPlayer player = new MediaPlayer();
  private volatile int state = STATE_IDLE;
  private final Map<String, Boolean> flags = new HashMap();
  private IMediaPlayer.OnPreparedListener onPreparedListener;
  private IMediaPlayer.OnCompletionListener onCompletionListener;
  private IMediaPlayer.OnErrorListener onErrorListener;
  private IMediaPlayer.OnInfoListener onInfoListener;
  private IMediaPlayer.OnBufferingUpdateListener onBufferingUpdateListener;
  private IMediaPlayer.OnVideoSizeChangedListener onVideoSizeChangedListener;

  public StateMediaPlayer()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
    this.player.setOnPreparedListener(this);
    this.player.setOnCompletionListener(this);
    this.player.setOnErrorListener(this);
    this.player.setOnInfoListener(this);
    this.player.setOnBufferingUpdateListener(this);
    this.player.setOnVideoSizeChangedListener(this);
  }

  public void setOnPreparedListener(IMediaPlayer.OnPreparedListener listener)
  {
    this.onPreparedListener = listener;
  }

  public void setOnCompletionListener(IMediaPlayer.OnCompletionListener listener)
  {
    this.onCompletionListener = listener;
  }

  public void setOnErrorListener(IMediaPlayer.OnErrorListener listener)
  {
    this.onErrorListener = listener;
  }

  public void setOnInfoListener(IMediaPlayer.OnInfoListener listener)
  {
    this.onInfoListener = listener;
  }

  public void setOnBufferingUpdateListener(IMediaPlayer.OnBufferingUpdateListener listener)
  {
    this.onBufferingUpdateListener = listener;
  }

  public void setOnVideoSizeChangedListener(IMediaPlayer.OnVideoSizeChangedListener listener)
  {
    this.onVideoSizeChangedListener = listener;
  }

  public void setDataSource(String url)
    throws IOException
  {
    this.player.setDataSource(url);
    this.state = STATE_INITIALIZED;
  }

  public void setDisplay(SurfaceHolder holder)
  {
    if (this.state != STATE_END) {
      this.player.setDisplay(holder);
    }
  }

  public void prepareAsync()
  {
    if ((this.state == STATE_INITIALIZED) || (this.state == STATE_STOPPED))
    {
      this.state = STATE_PREPARING;
      this.player.prepareAsync();
    }
  }

  public boolean isOperationValid(StateMediaPlayerOperation operation)
  {
    switch (operation)
    {
    case OP_START:
      return (this.state == STATE_PREPARED) || (this.state == STATE_STARTED) || (this.state == STATE_PAUSED) || (this.state == STATE_COMPLETED);
    case OP_ISPLAYING:
      return (this.state != STATE_ERROR) && (this.state != STATE_END);
    }
    return false;
  }

  public void start()
    throws IBaseMediaPlayer.InternalOperationException
  {
    if (!isOperationValid(StateMediaPlayerOperation.OP_START)) {
      throw new IBaseMediaPlayer.InternalOperationException("start in state " + this.state);
    }
    this.player.start();
    this.state = STATE_STARTED;
  }

  public void pause()
    throws IBaseMediaPlayer.InternalOperationException
  {
    if ((this.state != STATE_STARTED) && (this.state != STATE_PAUSED) && (this.state != STATE_COMPLETED)) {
      throw new IBaseMediaPlayer.InternalOperationException("pause in state " + this.state);
    }
    this.player.pause();
    this.state = STATE_PAUSED;
  }

  public void stop()
  {
    if ((this.state >= STATE_PREPARED) && (this.state <= STATE_COMPLETED))
    {
      this.player.stop();
      this.state = STATE_STOPPED;
    }
  }

  public void reset()
  {
    if (this.state != STATE_END)
    {
      this.player.reset();
      this.state = STATE_IDLE;
    }
  }

  public void release()
  {
    if (this.state != STATE_END)
    {
      this.player.release();
      this.state = STATE_END;
    }
  }

  public void seekTo(int position)
  {
    if ((this.state >= STATE_PREPARED) && (this.state <= STATE_COMPLETED) && (this.state != STATE_STOPPED)) {
      this.player.seekTo(position);
    }
  }

  public long getCurrentPosition()
  {
    if ((this.state == STATE_ERROR) || (this.state == STATE_END)) {
      return 0L;
    }
    return this.player.getCurrentPosition();
  }

  public long getDuration()
  {
    if ((this.state < STATE_PREPARED) || (this.state > STATE_COMPLETED)) {
      return 0L;
    }
    return this.player.getDuration();
  }

  public boolean isPlaying()
  {
    return (isOperationValid(StateMediaPlayerOperation.OP_ISPLAYING)) && (this.player.isPlaying());
  }

  public void cancelTask(String uuid)
  {
    VideoManager.getInstance().cancelLoad(uuid);
  }

  public void setFlag(String name, boolean value)
  {
    this.flags.put(name, Boolean.valueOf(value));
  }

  public void onPrepared(MediaPlayer mp)
  {
    this.state = STATE_PREPARED;
    if (this.onPreparedListener != null) {
      this.onPreparedListener.onPrepared(this);
    }
  }

  public void onCompletion(MediaPlayer mp)
  {
    if (this.state == STATE_ERROR) {
      return;
    }
    this.state = STATE_COMPLETED;
    if (this.onCompletionListener != null) {
      this.onCompletionListener.onCompletion(this);
    }
  }

  public boolean onError(MediaPlayer mp, int what, int extra)
  {
    this.state = STATE_ERROR;
    return (this.onErrorListener != null) && (this.onErrorListener.onError(this, what, extra));
  }

  public boolean onInfo(MediaPlayer mp, int what, int extra)
  {
    return (this.onInfoListener != null) && (this.onInfoListener.onInfo(this, what, extra));
  }

  public void onBufferingUpdate(MediaPlayer mp, int percent)
  {
    if (this.onBufferingUpdateListener != null) {
      this.onBufferingUpdateListener.onBufferingUpdate(this, percent, 0);
    }
  }

  public void onVideoSizeChanged(MediaPlayer mp, int width, int height)
  {
    if (this.onVideoSizeChangedListener != null) {
      this.onVideoSizeChangedListener.onVideoSizeChanged(this, width, height);
    }
  }
}
