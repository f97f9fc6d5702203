/*
 * Recorder error callback plus onRecordInfo, which reports an int and a string.
 */
package unnamed;

import android.media.MediaRecorder;

public abstract interface AudioRecorderListener extends MediaRecorder.OnErrorListener
{
  public abstract void onRecordInfo(int paramInt, String paramString);
}
