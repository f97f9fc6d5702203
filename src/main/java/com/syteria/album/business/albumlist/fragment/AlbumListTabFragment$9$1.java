/*
 * UI-thread step that replaces the fragment's album list with a cached list, clears pending albums
 * and resets state. It then refreshes the adapter and load-more state and restores saved
 * positions.
 */
package com.syteria.album.business.albumlist.fragment;

import java.util.ArrayList;

import com.syteria.album.business.albumlist.fragment.AlbumListTabFragment;

class AlbumListTabFragment$9$1
  implements Runnable
{
  final AlbumListTabFragment$9 owner;
  final ArrayList list;
  final int[] positions;

  AlbumListTabFragment$9$1(AlbumListTabFragment$9 paramOwner, ArrayList paramArrayList, int[] paramArrayOfInt)
  {
    this.owner = paramOwner;
    this.list = paramArrayList;
    this.positions = paramArrayOfInt;
  }

  @Override
  public void run()
  {
    // The list is cleared before addAll so it ends up equal to the cached list rather than growing
    // by it.
    AlbumListTabFragment.getAlbumList(this.owner.fragment).clear();
    AlbumListTabFragment.getAlbumList(this.owner.fragment).addAll(this.list);
    AlbumListTabFragment.getPendingAlbums(this.owner.fragment).clear();
    AlbumListTabFragment.resetState(this.owner.fragment);
    this.owner.fragment.adapter.notifyDataSetChanged();
    this.owner.fragment.updateLoadMoreState();
    // This runs after notifyDataSetChanged, so the positions apply to the refreshed data.
    AlbumListTabFragment.restorePositions(this.owner.fragment, this.positions);
    // An empty cached list still empties the shown list but does not count as loaded.
    if (this.list.size() > 0)
      this.owner.fragment.onDataLoaded();
  }
}
