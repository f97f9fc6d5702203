/*
 * Wraps one Android MediaPlayer that is rebuilt whenever setup runs again or stop fails, plus a
 * Handler for a progress runnable. Error, state and progress listeners are held through
 * SoftReferences, so the player does not keep them reachable. The static get and call methods
 * expose the private fields and initPlayer to the completion listener, error listener and progress
 * runnable in package unnamed. Each of those is built with this instance. stop resets the shared
 * progress counter, cancels pending progress posts and always leads to AudioHelper giving up audio
 * focus.
 */
package com.syteria.component.sound;

import android.media.MediaPlayer;
import android.os.Handler;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.QZLog;

import java.lang.ref.SoftReference;

import mqq.app.MobileQQ;

import unnamed.PlayerCompletionListener;
import unnamed.PlayerErrorListener;
import unnamed.PlayerProgressRunnable;

public class AudioMediaPlayer
{
  /**
   * Static, so it is shared by all players: any instance's stop resets it to 0 for every player.
   */
  public static int progress = 0;
  private static Object lock = new Object();
  private Handler handler = new Handler();
  private MediaPlayer mediaPlayer;
  private SoftReference errorListenerRef;
  private SoftReference stateListenerRef;
  /**
   * Built with this instance so it can reach the player's fields through the static accessors
   * below.
   */
  private Runnable progressRunnable = new PlayerProgressRunnable(this);
  private SoftReference progressListenerRef;

  public static MediaPlayer getMediaPlayer(AudioMediaPlayer player)
  {
    return player.mediaPlayer;
  }

  public static Handler getHandler(AudioMediaPlayer player)
  {
    return player.handler;
  }

  public static Runnable getProgressRunnable(AudioMediaPlayer player)
  {
    return player.progressRunnable;
  }

  public static SoftReference getErrorListenerRef(AudioMediaPlayer player)
  {
    return player.errorListenerRef;
  }

  public static void callInitPlayer(AudioMediaPlayer player)
  {
    player.initPlayer();
  }

  public static SoftReference getStateListenerRef(AudioMediaPlayer player)
  {
    return player.stateListenerRef;
  }

  public static SoftReference getProgressListenerRef(AudioMediaPlayer player)
  {
    return player.progressListenerRef;
  }

  private AudioMediaPlayer()
  {
    // Touches MobileQQ when the dalvik hack flag is set
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
    initPlayer();
  }

  private void initPlayer()
  {
    // The old player is released before it is replaced, so its native resources are freed. Each
    // call leaves a fresh, non-looping player whose completion and error listeners are bound to
    // this instance.
    if (this.mediaPlayer != null)
      this.mediaPlayer.release();
    this.mediaPlayer = new MediaPlayer();
    this.mediaPlayer.setLooping(false);
    this.mediaPlayer.setOnCompletionListener(new PlayerCompletionListener(this));
    this.mediaPlayer.setOnErrorListener(new PlayerErrorListener(this));
  }

  public void stop()
  {
    progress = 0;
    try
    {
      // MediaPlayer.stop is called only while the player is playing, which avoids calling it from
      // a state it does not accept; removeCallbacks then halts progress updates.
      if ((this.mediaPlayer != null) && (this.mediaPlayer.isPlaying()))
        this.mediaPlayer.stop();
      this.handler.removeCallbacks(this.progressRunnable);
      return;
    }
    catch (Exception localException)
    {
      // A failed stop may leave the player in an unusable state, so a new MediaPlayer replaces it
      // before the error is logged.
      initPlayer();
      QZLog.logError("QZLog", "AudioMediaPlayer stop: " + localException.getMessage(), localException);
    }
    finally
    {
      // The finally block runs on both the normal return and the exception path, so audio focus is
      // abandoned after every stop.
      AudioHelper.abandonAudioFocus();
      AudioHelper.release();
      AudioHelper.isSupported();
    }
  }
}
