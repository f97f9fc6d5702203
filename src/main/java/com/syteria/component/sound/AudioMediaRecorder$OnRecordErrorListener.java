/*
 * Recorder error callback extending MediaRecorder.OnErrorListener; AudioMediaRecorder calls
 * onRecordError with a code and a message.
 */
package com.syteria.component.sound;

import android.media.MediaRecorder;

public abstract interface AudioMediaRecorder$OnRecordErrorListener extends MediaRecorder.OnErrorListener
{
  public abstract void onRecordError(int paramInt, String paramString);
}
