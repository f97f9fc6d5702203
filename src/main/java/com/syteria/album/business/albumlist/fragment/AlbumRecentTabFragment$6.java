/*
 * Runnable that logs the scroll inputs and then positions the recent list by direction. For
 * direction 2 it picks a row from the old and new adapter counts, offset by the content view's
 * height; for direction 0 it puts the first row after the headers at the top; for any other
 * direction it leaves the list where it is.
 */
package com.syteria.album.business.albumlist.fragment;

import cooperation.qzone.util.QZLog;

import com.syteria.album.business.albumlist.fragment.AlbumRecentTabFragment;

public class AlbumRecentTabFragment$6
  implements Runnable
{
  final AlbumRecentTabFragment fragment;

  public AlbumRecentTabFragment$6(AlbumRecentTabFragment paramAlbumRecentTabFragment)
  {
    this.fragment = paramAlbumRecentTabFragment;
  }

  @Override
  public void run()
  {
    QZLog.d("recentPhotoTimeLine", 1, new Object[] { "mDirection:", Integer.valueOf(AlbumRecentTabFragment.getDirection(this.fragment)), " mNewCount:", Integer.valueOf(AlbumRecentTabFragment.getNewCount(this.fragment)), " mOldCount:", Integer.valueOf(AlbumRecentTabFragment.getOldCount(this.fragment)), " header count:", Integer.valueOf(this.fragment.listView.getHeaderCount()), " scrollBy y:", Integer.valueOf(this.fragment.contentView.getHeight()) });
    if (AlbumRecentTabFragment.getDirection(this.fragment) == 2)
    {
      // When the new count is below the old one, position 1 is selected. Otherwise it selects new
      // - old + headers: with old 20, new 50 and 1 header that gives 31. Either way the row is
      // placed the content view's height from the top.
      if (AlbumRecentTabFragment.getNewCount(this.fragment) < AlbumRecentTabFragment.getOldCount(this.fragment))
        this.fragment.listView.setSelectionFromTop(1, this.fragment.contentView.getHeight());
      else
        this.fragment.listView.setSelectionFromTop(AlbumRecentTabFragment.getNewCount(this.fragment) - AlbumRecentTabFragment.getOldCount(this.fragment) + this.fragment.listView.getHeaderCount(), this.fragment.contentView.getHeight());
    }
    else if (AlbumRecentTabFragment.getDirection(this.fragment) == 0)
      this.fragment.listView.setSelectionFromTop(this.fragment.listView.getHeaderCount(), 0);
  }
}
