package com.syteria.album.business.albumlist.fragment;

import cooperation.qzone.util.QZLog;

import java.util.ArrayList;

import com.syteria.album.business.albumlist.fragment.AlbumRecentTabFragment;
import com.syteria.proxy.albumcomponent.ui.adapter.QZonePersonalAlbumRecentAdapter;

/**
 * UI-thread step that swaps cached photos into the recent adapter, storing the adapter count
 * before and after the swap on the fragment. It then refreshes the list and the load-more state.
 */
class AlbumRecentTabFragment$4$1
  implements Runnable
{
  final AlbumRecentTabFragment$4 owner;
  final ArrayList list;

  AlbumRecentTabFragment$4$1(AlbumRecentTabFragment$4 paramOwner, ArrayList paramArrayList)
  {
    this.owner = paramOwner;
    this.list = paramArrayList;
  }

  @Override
  public void run()
  {
    // The count is read before setAdapterData so it holds the size of the data being replaced; for
    // example, 20 rows before and 50 after leave old 20 and new 50.
    AlbumRecentTabFragment.setOldCount(this.owner.fragment, ((QZonePersonalAlbumRecentAdapter)this.owner.fragment.adapter).getCount());
    ((QZonePersonalAlbumRecentAdapter)this.owner.fragment.adapter).setAdapterData(this.list, 0);
    QZLog.i("AlbumRecentTabFragment", 2, "loadDataFromCache setAdapter count=" + ((QZonePersonalAlbumRecentAdapter)this.owner.fragment.adapter).getCount());
    AlbumRecentTabFragment.setNewCount(this.owner.fragment, ((QZonePersonalAlbumRecentAdapter)this.owner.fragment.adapter).getCount());
    this.owner.fragment.adapter.notifyDataSetChanged();
    this.owner.fragment.updateLoadMoreState();
    // onDataLoaded fires only for a non-empty list.
    if (this.list.size() > 0)
      this.owner.fragment.onDataLoaded();
  }
}
