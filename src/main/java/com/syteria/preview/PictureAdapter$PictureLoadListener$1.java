/*
 * Updates the adapter's progress display for the listener's position with the photo's progress
 * value and sets the scrolling flag, but only while the photo's hasLoaded is false; after that the
 * task does nothing.
 */
package com.syteria.preview;

import unnamed.PictureAdapter;
import unnamed.PictureLoadListener;

public class PictureAdapter$PictureLoadListener$1
  implements Runnable
{
  final PictureLoadListener loadListener;

  public PictureAdapter$PictureLoadListener$1(PictureLoadListener paramPictureLoadListener)
  {
    this.loadListener = paramPictureLoadListener;
  }

  @Override
  public void run()
  {
    if (!PictureLoadListener.getPhotoInfo(this.loadListener).hasLoaded)
    {
      PictureAdapter.updateProgress(this.loadListener.this$0, PictureLoadListener.getPosition(this.loadListener), PictureLoadListener.getPhotoInfo(this.loadListener).progress);
      PictureAdapter.setScrolling(this.loadListener.this$0, true);
    }
  }
}
