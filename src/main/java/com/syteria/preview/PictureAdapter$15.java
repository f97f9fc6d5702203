package com.syteria.preview;

import unnamed.PictureAdapter;

public class PictureAdapter$15
  implements Runnable
{
  final PictureAdapter this$0;
  final int position;

  public PictureAdapter$15(PictureAdapter paramPictureAdapter, int paramInt)
  {
    this.this$0 = paramPictureAdapter;
    this.position = paramInt;
  }

  @Override
  public void run()
  {
    PictureAdapter.getViewPager(this.this$0).setCurrentItem(this.position);
    // The scrolling flag is cleared only after the pager has moved to position.
    PictureAdapter.setScrolling(this.this$0, false);
  }
}
