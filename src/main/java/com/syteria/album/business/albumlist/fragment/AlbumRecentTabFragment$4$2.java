/*
 * UI-thread step that hands the latest photos loaded by AlbumRecentTabFragment$4 to the fragment's
 * appendPhotos; it is posted after the cache swap, so it runs on the already-swapped data.
 */
package com.syteria.album.business.albumlist.fragment;

import java.util.ArrayList;

import com.syteria.album.business.albumlist.fragment.AlbumRecentTabFragment;

class AlbumRecentTabFragment$4$2
  implements Runnable
{
  final AlbumRecentTabFragment$4 owner;
  final ArrayList list;

  AlbumRecentTabFragment$4$2(AlbumRecentTabFragment$4 paramOwner, ArrayList paramArrayList)
  {
    this.owner = paramOwner;
    this.list = paramArrayList;
  }

  @Override
  public void run()
  {
    AlbumRecentTabFragment.appendPhotos(this.owner.fragment, this.list);
  }
}
