package unnamed;

import android.media.MediaRecorder;

/**
 * Marks the recorder state as 5, notifies the listener, then releases the recorder.
 */
class RecorderErrorListener
  implements MediaRecorder.OnErrorListener
{
  final AudioRecorder recorder;
  
  RecorderErrorListener(AudioRecorder recorder)
  {
    this.recorder = recorder;
  }

  @Override
  public void onError(MediaRecorder mr, int what, int extra) {
    // Set before the listener runs, so the listener sees the new state.
    this.recorder.state = 5;
    if (this.recorder.listener != null) {
      this.recorder.listener.onError(mr, what, extra);
    }
    this.recorder.release();
  }
}
