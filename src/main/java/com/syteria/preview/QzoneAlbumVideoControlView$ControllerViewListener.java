/*
 * Callback contract for a video controller view: controls hidden or shown, and seek changes.
 */
package com.syteria.preview;

public abstract interface QzoneAlbumVideoControlView$ControllerViewListener
{
  public abstract void onControllerHidden();
  
  public abstract void onSeekChanged(int paramInt1, int paramInt2);
  
  public abstract void onControllerShown();
}
