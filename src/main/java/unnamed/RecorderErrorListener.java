/*
 * On a recorder error, sets the recorder's state to 5, forwards the error to its error listener
 * when one is set, then releases the recorder.
 */
package unnamed;

import com.syteria.component.sound.AudioMediaRecorder;

import android.media.MediaRecorder;

public class RecorderErrorListener
  implements MediaRecorder.OnErrorListener
{
  final AudioMediaRecorder recorder;
  
  public RecorderErrorListener(AudioMediaRecorder recorder)
  {
    this.recorder = recorder;
  }

  @Override
  public void onError(MediaRecorder mr, int what, int extra) {
    AudioMediaRecorder.setState(this.recorder, 5);
    if (AudioMediaRecorder.getErrorListener(this.recorder) != null) {
      AudioMediaRecorder.getErrorListener(this.recorder).onError(mr, what, extra);
    }
    this.recorder.release();
  }
}
