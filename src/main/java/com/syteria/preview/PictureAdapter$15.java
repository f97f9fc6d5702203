/*
 * Moves the adapter's view pager to the stored position and only then clears the scrolling flag,
 * so the flag stays set until the page change has been requested.
 */
package com.syteria.preview;

import unnamed.PictureAdapter;

public class PictureAdapter$15
  implements Runnable
{
  final PictureAdapter adapter;
  final int position;

  public PictureAdapter$15(PictureAdapter paramPictureAdapter, int paramInt)
  {
    this.adapter = paramPictureAdapter;
    this.position = paramInt;
  }

  @Override
  public void run()
  {
    PictureAdapter.getViewPager(this.adapter).setCurrentItem(this.position);
    PictureAdapter.setScrolling(this.adapter, false);
  }
}
