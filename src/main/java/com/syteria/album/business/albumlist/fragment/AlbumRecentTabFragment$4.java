/*
 * Runnable that loads the recent tab from its data source. Cached photos are posted to the UI
 * thread first. Then either the latest photos are posted for appending or, in refreshMode, the
 * empty-view step is posted.
 */
package com.syteria.album.business.albumlist.fragment;

import java.util.ArrayList;

import com.syteria.album.business.albumlist.fragment.AlbumRecentTabFragment;

public class AlbumRecentTabFragment$4
  implements Runnable
{
  final AlbumRecentTabFragment fragment;

  public AlbumRecentTabFragment$4(AlbumRecentTabFragment paramAlbumRecentTabFragment)
  {
    this.fragment = paramAlbumRecentTabFragment;
  }

  @Override
  public void run()
  {
    ArrayList localArrayList1 = this.fragment.dataSource.getCachedPhotos(this.fragment.uin);
    // A null cache skips the swap, but the rest of run still executes.
    if (localArrayList1 != null)
      this.fragment.host.getActivity().runOnUiThread(new AlbumRecentTabFragment$4$1(this, localArrayList1));
    // Outside refreshMode, a null latest list posts nothing further.
    if (!this.fragment.refreshMode)
    {
      ArrayList localArrayList2 = this.fragment.dataSource.getLatestPhotos(this.fragment.uin);
      if (localArrayList2 != null)
        this.fragment.host.getActivity().runOnUiThread(new AlbumRecentTabFragment$4$2(this, localArrayList2));
      return;
    }
    // This is reached only in refreshMode, where the latest photos are never loaded.
    this.fragment.host.getActivity().runOnUiThread(new AlbumRecentTabFragment$4$3(this));
  }
}
