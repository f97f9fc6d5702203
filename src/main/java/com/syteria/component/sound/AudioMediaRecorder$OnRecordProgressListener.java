/*
 * Callback interface that receives recording progress as one double value.
 */
package com.syteria.component.sound;

public abstract interface AudioMediaRecorder$OnRecordProgressListener
{
  public abstract void onRecordProgress(double paramDouble);
}
