/*
 * Callback interface whose one method reports playback progress as two int values.
 */
package com.syteria.component.sound;

public abstract interface AudioMediaPlayer$OnProgressListener
{
  public abstract void onProgress(int paramInt1, int paramInt2);
}
