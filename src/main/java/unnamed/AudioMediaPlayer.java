/*
 * Plays local audio files through one Android MediaPlayer per instance, with two lazily created
 * shared instances chosen by type. play(path) calls prepare, which resets the player, loads a
 * non-empty file by descriptor and returns its duration. A positive duration starts playback, sets
 * playState, registers a focus-loss callback and posts the progress runnable; anything else calls
 * stop. Failures notify the soft-referenced error listener and rebuild the player through
 * resetPlayer. playState, currentPlayable and currentAudio are static, so both instances share
 * them.
 */
package unnamed;

import android.media.MediaPlayer;
import android.os.Handler;

import com.syteria.component.sound.ISoundPlayable;

import cooperation.qzone.util.QZLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.ref.SoftReference;

public class AudioMediaPlayer
{
  public static final int STATE_PLAYING = 1;
  public static final int STATE_STOPPED = 0;
  public static final String TAG = "AudioMediaPlayer";
  public static final int STREAM_TYPE_MUSIC = 3;
  public static final int ERROR_SETUP = -19;
  public static final int ERROR_PREPARE = -2;
  public static final int ERROR_UNKNOWN = -1;
  public static final int INSTANCE_PRIMARY = 1;
  public static final int INSTANCE_SECONDARY = 2;
  private static AudioMediaPlayer primaryInstance = null;
  private static AudioMediaPlayer secondaryInstance = null;
  private static Object lock = new Object();
  private MediaPlayer mediaPlayer;
  /**
   * Static, so a stop on either instance sets it back to 0 for both.
   */
  public static int playState = 0;
  /**
   * Static like playState: the clip last handed to play(ISoundPlayable, String) on either instance.
   */
  private static ISoundPlayable currentPlayable;
  /**
   * Path paired with currentPlayable; playWithCallback and play(String) leave both unchanged.
   */
  private static String currentAudio;

  private AudioPlayerControl callback;
  /**
   * Built in the constructor, so it binds to the Looper of the thread that first calls getInstance
   * for this type, and that thread must have one.
   */
  private Handler handler = new Handler();
  /**
   * Posted by play and removed by stop; it reaches this instance's fields through the static
   * accessors at the end of the class.
   */
  private Runnable progressRunnable = new AudioProgressRunnable(this);
  
  /**
   * Package-private so the listener classes can read these; being soft references, the callers
   * must hold their own strong reference or the callback may be dropped.
   */
  SoftReference completionListener;
  SoftReference errorListener;
  private SoftReference progressListener;

  /**
   * Any type other than INSTANCE_PRIMARY or INSTANCE_SECONDARY falls to default and returns null.
   */
  public static synchronized AudioMediaPlayer getInstance(int type) {
    AudioMediaPlayer instance = null;
    switch (type) {
    case INSTANCE_PRIMARY:
        if (primaryInstance == null) {
            synchronized (lock) {
                if (primaryInstance == null) {
                    primaryInstance = new AudioMediaPlayer();
                }
            }
        }
        instance = primaryInstance;
        break;
    case INSTANCE_SECONDARY:
        if (secondaryInstance == null) {
            synchronized (lock) {
                if (secondaryInstance == null) {
                    secondaryInstance = new AudioMediaPlayer();
                }
            }
        }
        instance = secondaryInstance;
        break;
    default:
        break;
    }
    return instance;
  }

  public static AudioMediaPlayer getInstance()
  {
    return getInstance(INSTANCE_PRIMARY);
  }

  private AudioMediaPlayer()
  {
    resetPlayer();
  }

  /**
   * Runs after every failure, so the next prepare starts from a fresh, idle player with the
   * completion and error hooks attached again.
   */
  final void resetPlayer()
  {
    if (this.mediaPlayer != null)
      this.mediaPlayer.release();
    this.mediaPlayer = new MediaPlayer();

    this.mediaPlayer.setLooping(false);
    this.mediaPlayer.setOnCompletionListener(new PlayerCompletionListener(this));
    this.mediaPlayer.setOnErrorListener(new PlayerErrorListener(this));
  }

  /**
   * The callback stays stored until replaced; getCallback returns it.
   */
  public void playWithCallback(AudioPlayerControl callback, String path)
  {
    this.callback = callback;
    play(path);
  }

  public void play(ISoundPlayable playable, String path)
  {
    currentPlayable = playable;
    currentAudio = path;
    play(path);
  }

  public ISoundPlayable getCurrentPlayable()
  {
    return currentPlayable;
  }

  public String getCurrentAudio()
  {
    return currentAudio;
  }

  public String getPlayingUniKey()
  {
    return currentPlayable != null ? currentPlayable.getUniKey() : null;
  }

  public void play(String path)
  {
    try {
        // Duration 0 means prepare failed, and -1 means it is unknown; either one goes to stop,
        // while a 3200 ms clip starts.
        if (prepare(path) > 0L) {
            this.mediaPlayer.start();
            playState = STATE_PLAYING;
            // A new focus listener is registered for each started clip.
            AudioFocusCallback focusListener = new PlayerFocusLossListener(this);
            AudioFocusHelper.requestAudioFocus(focusListener);
            AudioFocusHelper.warnIfSilent();
            AudioFocusHelper.isAvailable();
            // The progress runnable runs on this instance's handler until stop removes it.
            this.handler.post(this.progressRunnable);
        } else {
            stop();
        }
    } catch (Exception e) {
        AudioFocusHelper.releaseAudioFocus();
        AudioFocusHelper.isEnabled();
        if ((this.errorListener != null) && (this.errorListener.get() != null)) {
            ((MediaPlayer.OnErrorListener)this.errorListener.get()).onError(this.mediaPlayer, ERROR_UNKNOWN, 0);
        }

        resetPlayer();

        QZLog.e("QZLog", "AudioMediaPlayer play: " + e.getMessage(), e);
    }
  }

  /**
   * Returns the duration from getDuration, or 0 after any failure, when the error listener has
   * already been told ERROR_PREPARE for a missing or empty file and ERROR_UNKNOWN for anything
   * else.
   */
  public long prepare(String path) {
    FileInputStream fis = null;
    try {
        // release leaves the field null; a new player is built here.
        if (mediaPlayer == null) {
            resetPlayer();
        }
        mediaPlayer.setAudioStreamType(STREAM_TYPE_MUSIC);
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        // reset returns the player to the idle state, which setDataSource requires.
        mediaPlayer.reset();
        File file = null;
        if (path != null) {
            file = new File(path);
        } else {
            throw new FileNotFoundException();
        }

        // A zero-length file is treated like a missing one and reported as ERROR_PREPARE.
        if (!(file.exists()) || (file.length() == 0)) {
            throw new FileNotFoundException();
        }
        fis = new FileInputStream(file);
        mediaPlayer.setDataSource(fis.getFD());
        mediaPlayer.prepare();
        return mediaPlayer.getDuration();
    } catch (FileNotFoundException e) {
        AudioFocusHelper.releaseAudioFocus();
        AudioFocusHelper.isEnabled();
        if (errorListener != null && errorListener.get() != null) {
            ((MediaPlayer.OnErrorListener)errorListener.get()).onError(mediaPlayer, ERROR_PREPARE, 0);
        }

        resetPlayer();
        QZLog.e("QZLog", "AudioMediaPlayer prepare: " + e.getMessage(), e);
    } catch (Exception e) {
        AudioFocusHelper.releaseAudioFocus();
        AudioFocusHelper.isEnabled();
        if (errorListener != null && errorListener.get() != null) {
            ((MediaPlayer.OnErrorListener)errorListener.get()).onError(mediaPlayer, ERROR_UNKNOWN, 0);
        }

        resetPlayer();
        QZLog.e("QZLog", "AudioMediaPlayer prepare: " + e.getMessage(), e);
    } finally {
        // The stream closes once prepare has returned, after setDataSource has taken the
        // descriptor.
        if (fis != null) {
            try {
                fis.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    return 0;
  }

  public void stop()
  {
    // Set first, so the state reads stopped even when stopping throws.
    playState = STATE_STOPPED;
    try {
        if ((this.mediaPlayer != null) && (this.mediaPlayer.isPlaying())) {
            this.mediaPlayer.stop();
        }

        // Stops further progress posts.
        handler.removeCallbacks(progressRunnable);
    } catch (Exception e) {
        resetPlayer();
        QZLog.e("QZLog", "AudioMediaPlayer stop: " + e.getMessage(), e);
    } finally {
        // The focus calls run whether stopping succeeded or not.
        AudioFocusHelper.releaseAudioFocus();
        AudioFocusHelper.stub();
        AudioFocusHelper.isEnabled();
    }
  }

  /**
   * Frees the MediaPlayer; the next prepare builds a new one.
   */
  public void release()
  {
    if (this.mediaPlayer != null) {
      this.mediaPlayer.release();
      this.mediaPlayer = null;
    }
  }

  public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
    this.completionListener = new SoftReference(listener);
  }

  public void setProgressListener(PlaybackProgressListener listener)
  {
    this.progressListener = new SoftReference(listener);
  }

  public void setOnErrorListener(MediaPlayer.OnErrorListener listener) {
    this.errorListener = new SoftReference(listener);
  }

  public AudioPlayerControl getCallback()
  {
    return this.callback != null ? this.callback : null;
  }
  
  /**
   * Static accessors for the package's listener and runnable classes.
   */
  public static MediaPlayer getMediaPlayer(AudioMediaPlayer audioMediaPlayer)
  {
    return audioMediaPlayer.mediaPlayer;
  }
  
  public static Handler getHandler(AudioMediaPlayer audioMediaPlayer)
  {
    return audioMediaPlayer.handler;
  }
  
  public static Runnable getProgressRunnable(AudioMediaPlayer audioMediaPlayer)
  {
    return audioMediaPlayer.progressRunnable;
  }
  
  public static SoftReference getProgressListener(AudioMediaPlayer audioMediaPlayer)
  {
    return audioMediaPlayer.progressListener;
  }
}
