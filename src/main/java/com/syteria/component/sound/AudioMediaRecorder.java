/*
 * Wraps an Android MediaRecorder with an int state, a main-looper Handler for a progress runnable,
 * and optional error and progress listeners. States set here are 0 after the recorder is created,
 * 3 after a successful stop, 4 after release and 5 after an error. recoverRecorder rebuilds the
 * recorder only from state 0 or 5. The static accessors and setState let the error listener and
 * runnable in package unnamed read fields, change state and trigger recovery. Both stopping and
 * resetting cancel pending progress posts.
 */
package com.syteria.component.sound;

import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.QZLog;

import mqq.app.MobileQQ;

import unnamed.RecorderErrorListener;
import unnamed.RecorderProgressRunnable;

public class AudioMediaRecorder
{
  /**
   * Bound to the main looper, so posted progress callbacks run on the main thread whichever thread
   * creates the recorder.
   */
  private Handler handler = new Handler(Looper.getMainLooper());
  private MediaRecorder mediaRecorder;
  /**
   * Equals Integer.MAX_VALUE stored as a double; no method shown here changes it.
   */
  private double maxDuration = 2147483647.0D;
  private Runnable progressRunnable = new RecorderProgressRunnable(this);
  private boolean recording;
  private AudioMediaRecorder$OnRecordErrorListener errorListener;
  private int state = 0;
  private AudioMediaRecorder$OnRecordProgressListener progressListener;
  private double recordedSeconds;
  private double startTime;
  public String tag = "AudioMediaRecorder";

  public static double getRecordedSeconds(AudioMediaRecorder recorder)
  {
    return recorder.recordedSeconds;
  }

  /**
   * Returns the assigned value, so a caller can set the state and use it in one expression.
   */
  public static int setState(AudioMediaRecorder recorder, int state)
  {
    recorder.state = state;
    return state;
  }

  public static Handler getHandler(AudioMediaRecorder recorder)
  {
    return recorder.handler;
  }

  public static AudioMediaRecorder$OnRecordErrorListener getErrorListener(AudioMediaRecorder recorder)
  {
    return recorder.errorListener;
  }

  public static AudioMediaRecorder$OnRecordProgressListener getProgressListener(AudioMediaRecorder recorder)
  {
    return recorder.progressListener;
  }

  public static Runnable getProgressRunnable(AudioMediaRecorder recorder)
  {
    return recorder.progressRunnable;
  }

  public static void callRecoverRecorder(AudioMediaRecorder recorder)
  {
    recorder.recoverRecorder();
  }

  public static void callHandleStateError(AudioMediaRecorder recorder, int paramInt, String paramString)
  {
    recorder.handleStateError(paramInt, paramString);
  }

  public static boolean isRecording(AudioMediaRecorder recorder)
  {
    return recorder.recording;
  }

  public static double getMaxDuration(AudioMediaRecorder recorder)
  {
    return recorder.maxDuration;
  }

  public AudioMediaRecorder()
  {
    // Touches MobileQQ when the dalvik hack flag is set
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
    // state starts at 0, so the guard in recoverRecorder passes and the first MediaRecorder is
    // created here.
    recoverRecorder();
  }

  public void stop()
  {
    // Returns early when there is no recorder or the state is 0 (fresh), 3 (already stopped) or 5
    // (error).
    if ((this.mediaRecorder == null) || (this.state == 0) || (this.state == 3) || (this.state == 5))
      return;
    try
    {
      // markStopped runs before mediaRecorder.stop, so the progress runnable is cancelled even if
      // stop throws.
      markStopped();
      this.mediaRecorder.stop();
      this.state = 3;
      return;
    }
    catch (Exception localException)
    {
      // A failed stop moves to state 5 and notifies the error listener with code 0; state 5 also
      // makes recoverRecorder work again.
      handleStateError(0, "录音停止失败");
      QZLog.logError("QZLog", this.tag + " stop: " + localException.getMessage(), localException);
    }
    finally
    {
      AudioHelper.abandonAudioFocus();
    }
  }

  public void reset()
  {
    if (this.mediaRecorder != null)
    {
      // The timing fields are zeroed, but markStopped then sets startTime to the current time;
      // state is left unchanged.
      this.mediaRecorder.reset();
      double d = 0.0D;
      this.startTime = 0.0D;
      this.recordedSeconds = d;
      markStopped();
      this.handler.removeCallbacks(this.progressRunnable);
    }
  }

  public void release()
  {
    reset();
    if (this.mediaRecorder != null)
    {
      // After this the recorder is null and state is 4, so stop returns at once, and
      // recoverRecorder refuses state 4.
      this.mediaRecorder.release();
      this.mediaRecorder = null;
      this.state = 4;
    }
    // The listeners are cleared even when there was no recorder to release.
    this.errorListener = null;
    this.progressListener = null;
  }

  private void recoverRecorder()
  {
    // Any state other than 0 or 5, including 4 after release, only logs and leaves the recorder
    // untouched.
    if ((this.state != 0) && (this.state != 5))
    {
      QZLog.log("QZLog", this.tag + " recoverRecorder: 仅可在初始化或出错时恢复录音器");
      return;
    }
    // release frees the old recorder and also drops both listeners, so they must be set again
    // after recovery; the state 4 it sets is overwritten with 0.
    release();
    this.state = 0;
    this.mediaRecorder = new MediaRecorder();
    this.mediaRecorder.setOnErrorListener(new RecorderErrorListener(this));
  }

  private void markStopped()
  {
    this.recording = false;
    // startTime is set to the wall-clock time in milliseconds at the moment recording stops.
    this.startTime = System.currentTimeMillis();
    this.handler.removeCallbacks(this.progressRunnable);
  }

  private void handleStateError(int paramInt, String paramString)
  {
    // Setting state 5 before notifying is what lets recoverRecorder rebuild the recorder later.
    this.state = 5;
    QZLog.log(this.tag, "handleStateError " + paramInt + " " + paramString);
    if (this.errorListener != null)
      this.errorListener.onRecordError(paramInt, paramString);
  }
}
