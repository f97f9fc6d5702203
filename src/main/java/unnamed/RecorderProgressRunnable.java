package unnamed;

import com.syteria.component.sound.AudioMediaRecorder;
import com.syteria.component.sound.AudioMediaRecorder$OnRecordProgressListener;

/**
 * While the recorder records, hands the recorded seconds to the progress listener and posts itself
 * again on the recorder's handler; at the maximum duration it stops the recorder instead.
 */
public class RecorderProgressRunnable implements Runnable
{
  private static final long INTERVAL_MS = 1000L;

  final AudioMediaRecorder recorder;

  public RecorderProgressRunnable(AudioMediaRecorder recorder)
  {
    this.recorder = recorder;
  }

  @Override
  public void run()
  {
    if (!AudioMediaRecorder.isRecording(this.recorder)) {
      return;
    }
    double seconds = AudioMediaRecorder.getRecordedSeconds(this.recorder);
    if (seconds >= AudioMediaRecorder.getMaxDuration(this.recorder))
    {
      this.recorder.stop();
      return;
    }
    AudioMediaRecorder$OnRecordProgressListener listener = AudioMediaRecorder.getProgressListener(this.recorder);
    if (listener != null) {
      listener.onRecordProgress(seconds);
    }
    AudioMediaRecorder.getHandler(this.recorder).postDelayed(AudioMediaRecorder.getProgressRunnable(this.recorder), INTERVAL_MS);
  }
}
