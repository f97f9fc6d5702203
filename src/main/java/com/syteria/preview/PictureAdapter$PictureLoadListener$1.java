package com.syteria.preview;

import unnamed.PictureAdapter;
import unnamed.PictureLoadListener;

public class PictureAdapter$PictureLoadListener$1
  implements Runnable
{
  final PictureLoadListener this$0;

  public PictureAdapter$PictureLoadListener$1(PictureLoadListener paramPictureLoadListener)
  {
    this.this$0 = paramPictureLoadListener;
  }

  @Override
  public void run()
  {
    // Progress is pushed only while the photo is still loading. Once hasLoaded is set, runs change
    // nothing, including the scrolling flag.
    if (!PictureLoadListener.getPhotoInfo(this.this$0).hasLoaded)
    {
      PictureAdapter.updateProgress(this.this$0.this$0, PictureLoadListener.getPosition(this.this$0), PictureLoadListener.getPhotoInfo(this.this$0).progress);
      PictureAdapter.setScrolling(this.this$0.this$0, true);
    }
  }
}
