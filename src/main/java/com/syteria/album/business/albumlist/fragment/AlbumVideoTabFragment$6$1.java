package com.syteria.album.business.albumlist.fragment;

import cooperation.qzone.util.QZLog;

import java.util.ArrayList;

import com.syteria.proxy.albumcomponent.ui.adapter.QZonePersonalAlbumRecentAdapter;

/**
 * UI-thread step that sets the cached videos as adapter data, logs the new count, notifies the
 * adapter and updates load-more state. It calls onDataLoaded only when the list is non-empty.
 */
class AlbumVideoTabFragment$6$1
  implements Runnable
{
  final AlbumVideoTabFragment$6 owner;
  final ArrayList list;

  AlbumVideoTabFragment$6$1(AlbumVideoTabFragment$6 paramOwner, ArrayList paramArrayList)
  {
    this.owner = paramOwner;
    this.list = paramArrayList;
  }

  @Override
  public void run()
  {
    ((QZonePersonalAlbumRecentAdapter)this.owner.fragment.adapter).setAdapterData(this.list, 0);
    QZLog.i("[PhotoAlbum]AlbumVideoTabFragment", 2, "loadDataFromCache setAdapter count=" + ((QZonePersonalAlbumRecentAdapter)this.owner.fragment.adapter).getCount());
    // notifyDataSetChanged follows setAdapterData, so the list redraws from the new data.
    this.owner.fragment.adapter.notifyDataSetChanged();
    this.owner.fragment.updateLoadMoreState();
    if (this.list.size() > 0)
      this.owner.fragment.onDataLoaded();
  }
}
