/*
 * UI-thread step that shows the fragment's empty view and then calls finishLoading, in that order.
 */
package com.syteria.album.business.albumlist.fragment;

import com.syteria.album.business.albumlist.fragment.AlbumRecentTabFragment;

class AlbumRecentTabFragment$4$3
  implements Runnable
{
  final AlbumRecentTabFragment$4 owner;

  AlbumRecentTabFragment$4$3(AlbumRecentTabFragment$4 paramOwner)
  {
    this.owner = paramOwner;
  }

  @Override
  public void run()
  {
    this.owner.fragment.showEmptyView();
    AlbumRecentTabFragment.finishLoading(this.owner.fragment);
  }
}
