/*
 * Wraps a bound player service behind calls that don't throw. Each public operation first calls
 * isConnected, which starts a throttled bind when no service is held. It then forwards the call to
 * the player service, logs any exception and returns a fallback such as -1, 0, 4, false or null in
 * place of a result. The service reference is not set by bind; it is stored later through the
 * static setPlayerService accessor, which the connection object built in the constructor can call.
 * Once unbind succeeds, unbound stays true, because nothing else in this class resets it, so the
 * wrapper never connects again.
 */
package com.syteria.music.business;

import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.text.TextUtils;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.QZLog;
import com.tencent.mobileqq.music.IQQPlayerCallback;
import com.tencent.mobileqq.music.IQQPlayerService;
import com.tencent.mobileqq.music.QQPlayerService;
import com.tencent.mobileqq.music.SongInfo;
import com.tencent.qphone.base.util.BaseApplication;

import mqq.app.MobileQQ;

import unnamed.MusicServiceConnection;
import unnamed.PlayerCallback;

public class QQMusicWrap
{
  protected ServiceConnection serviceConnection;
  private QusicService qusicService;
  private IQQPlayerCallback.Stub playerCallback;
  /**
   * Null means no service is connected; it is volatile because it is written through
   * setPlayerService and read by every operation.
   */
  private volatile IQQPlayerService playerService;
  private String token;
  /**
   * -1 means no bind has been attempted yet; tryBind uses it to throttle binds and unbind uses it
   * to decide whether to unbind.
   */
  protected volatile long lastBindTime;
  /**
   * Set only by a successful unbind; afterwards isConnected always returns false and never
   * triggers another bind.
   */
  private volatile boolean unbound;

  public QQMusicWrap(QusicService qusicService)
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
    {
      MobileQQ.class.getName();
    }
    this.lastBindTime = -1L;
    this.serviceConnection = new MusicServiceConnection(this);
    this.playerCallback = new PlayerCallback(this);
    this.qusicService = qusicService;
  }

  public static QusicService getQusicService(QQMusicWrap wrap)
  {
    return wrap.qusicService;
  }

  /**
   * Stores the service and returns the same reference so the caller can use it in one expression.
   */
  public static IQQPlayerService setPlayerService(QQMusicWrap wrap, IQQPlayerService service)
  {
    wrap.playerService = service;
    return service;
  }

  public static IQQPlayerCallback.Stub getPlayerCallback(QQMusicWrap wrap)
  {
    return wrap.playerCallback;
  }

  public static IQQPlayerService getPlayerService(QQMusicWrap wrap)
  {
    return wrap.playerService;
  }

  private Intent createServiceIntent()
  {
    return new Intent(BaseApplication.getContext(), QQPlayerService.class);
  }

  // Readable name of a play mode, used for logging
  private static String getPlayModeName(int mode)
  {
    // Case 105 has no statements, so it leaves the switch and reaches the final return; every
    // other listed mode returns inside the switch, and unknown modes return their number as text.
    switch (mode)
    {
    default:
      return String.valueOf(mode);
    case 101:
      return "单曲循环";
    case 100:
      return "单曲播放（非循环）";
    case 103:
      return "列表循环";
    case 102:
      return "列表播放（不循环）";
    case 105:
    }
    return "列表循环随机";
  }

  boolean bind()
  {
    boolean bound = false;
    try
    {
      Intent intent = createServiceIntent();
      // The result only says whether the bind request was accepted; the service itself arrives
      // later through serviceConnection. Any exception is logged and the result is false.
      bound = BaseApplication.getContext().bindService(intent, this.serviceConnection, 33);
    }
    catch (Exception e)
    {
      QZLog.printException(e);
    }
    return bound;
  }

  // Buffered position, capped at the (non-negative) duration
  public long getBufferedProgress()
  {
    long duration = 0L;
    if (isConnected())
      try
      {
        long buffered = this.playerService.getBufferedPosition();
        long reported = this.playerService.getDuration();
        // A negative duration is treated as 0, so with buffered 5000 and duration -1 the result is
        // 0.
        if (reported >= 0L)
          duration = reported;
        if (buffered > duration)
          return duration;
        return buffered;
      }
      catch (Exception e)
      {
        QZLog.printException(e);
      }
    // -1 marks "not connected or call failed", which differs from a real 0 position.
    return -1L;
  }

  public Bundle getBundle()
  {
    if (isConnected())
      try
      {
        return this.playerService.getBundle();
      }
      catch (Exception e)
      {
        QZLog.printException(e);
      }
    return null;
  }

  public SongInfo getCurrentSong()
  {
    if (isConnected())
      try
      {
        return this.playerService.getCurrentSong();
      }
      catch (Exception e)
      {
        QZLog.printException(e);
      }
    return null;
  }

  public int getCurrentIndex()
  {
    if (isConnected())
      try
      {
        return this.playerService.getCurrentIndex();
      }
      catch (Exception e)
      {
        QZLog.printException(e);
      }
    return -1;
  }

  public Intent getIntent()
  {
    if (isConnected())
      try
      {
        return this.playerService.getIntent();
      }
      catch (Exception e)
      {
        QZLog.printException(e);
      }
    return null;
  }

  public int getListSize()
  {
    if (isConnected())
      try
      {
        return this.playerService.getListSize();
      }
      catch (Exception e)
      {
        QZLog.printException(e);
      }
    return 0;
  }

  public long getPosition()
  {
    long position = 0L;
    if (isConnected())
      try
      {
        // Returns the service's duration rather than its current position; a negative duration
        // becomes 0, and the result is -1 when disconnected or on failure.
        long reported = this.playerService.getDuration();
        if (reported < 0L)
          return position;
        return reported;
      }
      catch (Exception e)
      {
        QZLog.printException(e);
      }
    return -1L;
  }

  // Current position, capped at the (non-negative) duration
  public long getProgress()
  {
    long duration = 0L;
    if (isConnected())
      try
      {
        long current = this.playerService.getCurrentPosition();
        long reported = this.playerService.getDuration();
        if (reported >= 0L)
          duration = reported;
        // For example, current 7000 with duration 6000 returns 6000.
        if (current > duration)
          return duration;
        return current;
      }
      catch (Exception e)
      {
        QZLog.printException(e);
      }
    return -1L;
  }

  public int getPlayStatus()
  {
    if (isConnected())
      try
      {
        return this.playerService.getPlayState();
      }
      catch (Exception e)
      {
        QZLog.printException(e);
      }
    // 4 is the fallback status when disconnected or when the call fails.
    return 4;
  }

  public int getRepeatMode()
  {
    if (isConnected())
      try
      {
        return this.playerService.getRepeatMode();
      }
      catch (Exception e)
      {
        QZLog.printException(e);
      }
    return 0;
  }

  // Returns true only when the service is bound; starts a bind attempt otherwise
  public boolean isConnected()
  {
    boolean connected = false;
    // The bind is asynchronous, so the call that starts it still returns false; a later call
    // returns true once the service has been stored.
    if (!this.unbound)
    {
      if (this.playerService == null)
        tryBind();
      else
        connected = true;
    }
    return connected;
  }

  /**
   * Unlike the other queries, this does not call isConnected, so it never starts a bind; it is
   * true only when the service's playing token equals this wrapper's token.
   */
  public boolean isSessionActive()
  {
    boolean active = false;
    if (this.playerService != null)
    {
      try
      {
        ensureToken();
        String playingToken = this.playerService.getPlayingToken();
        if ((playingToken != null) && (playingToken.equals(this.token)))
          active = true;
      }
      catch (Exception e)
      {
        QZLog.printException(e);
      }
    }
    return active;
  }

  private String ensureToken()
  {
    // The token is fetched once and then cached; if fetching fails, it stays empty and the next
    // call tries again.
    if ((TextUtils.isEmpty(this.token)) && (this.playerService != null))
    {
      try
      {
        this.token = this.playerService.getToken(4, "QQMusicWrap");
      }
      catch (Exception e)
      {
        e.printStackTrace();
        QZLog.printException(e);
      }
    }
    return this.token;
  }

  public boolean pause()
  {
    if (isConnected())
      try
      {
        // Returns true only when something was playing and pause was sent; it returns false when
        // already paused or disconnected.
        if (this.playerService.isPlaying())
        {
          this.playerService.pause();
          return true;
        }
      }
      catch (Exception e)
      {
        QZLog.printException(e);
      }
    return false;
  }

  public void playList(int startIndex, SongInfo[] songs)
  {
    // Rejects a null array or an index outside 0..length-1, so an empty array always ends in the
    // warning.
    if ((songs != null) && (startIndex >= 0) && (startIndex <= songs.length - 1))
    {
      if (isConnected())
        try
        {
          // Asks for a fresh token on each call instead of using the cached one from ensureToken.
          this.playerService.startPlay(this.playerService.getToken(4, "QQMusicWrap"), songs, startIndex);
        }
        catch (Exception e)
        {
          QZLog.printException(e);
        }
    }
    else
    {
      QZLog.warn("QQMusicWrap", "playSong startIndex is out of range of SongList! Please check!");
    }
  }

  public void playWithBundle(Bundle bundle)
  {
    if (isConnected())
      try
      {
        this.playerService.setBundle(bundle);
      }
      catch (Exception e)
      {
        QZLog.printException(e);
      }
  }

  public void playWithIntent(Intent intent)
  {
    if ((intent != null) && (isConnected()))
      try
      {
        this.playerService.setIntent(intent);
      }
      catch (Exception e)
      {
        QZLog.printException(e);
      }
  }

  public boolean resume()
  {
    if (isConnected())
      try
      {
        // When nothing is playing, this returns true even if the state is not 3 and resume is not
        // sent; it returns false when already playing.
        if (!this.playerService.isPlaying())
        {
          if (this.playerService.getPlayState() == 3)
            this.playerService.resume();
          return true;
        }
      }
      catch (Exception e)
      {
        QZLog.printException(e);
      }
    return false;
  }

  public void setPlayMode(int mode)
  {
    if (isConnected())
      try
      {
        this.playerService.setPlayMode(mode);
        // The readable mode name is built only when debug logging is on.
        if (QZLog.isDebugEnabled())
          QZLog.debug("QQMusicWrap", "设置播放模式：" + getPlayModeName(mode));
      }
      catch (Exception e)
      {
        QZLog.printException(e);
      }
  }

  public boolean stop()
  {
    if (isConnected())
      try
      {
        this.playerService.stop();
        return true;
      }
      catch (Exception e)
      {
        QZLog.printException(e);
      }
    return false;
  }

  // Binds at most once every 10 seconds
  public void tryBind()
  {
    long now = System.currentTimeMillis();
    // For example, with the last attempt at 1000 ms, a call at 8000 ms is skipped (7000 is not
    // over 10000), while a call at 12000 ms binds.
    if ((this.lastBindTime == -1L) || (now - this.lastBindTime > 10000L))
    {
      this.lastBindTime = now;
      bind();
    }
  }

  public void unbind()
  {
    try
    {
      // If no bind has been attempted yet, unbound stays false and later calls may still bind.
      if ((this.playerService != null) || (this.lastBindTime != -1L))
      {
        // If unbindService throws, the exception is logged and neither playerService nor unbound
        // changes, so later calls can still use or rebind the service.
        BaseApplication.getContext().unbindService(this.serviceConnection);
        this.playerService = null;
        // From here on, isConnected returns false and tryBind is never reached again through it.
        this.unbound = true;
      }
    }
    catch (Exception e)
    {
      QZLog.printException(e);
    }
  }
}
