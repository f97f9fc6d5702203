/*
 * Runnable held by a RecentPhotoItemClickListener that reads the cached recent photos and the
 * stored hasMore flag, then posts AlbumRecentTabFragment$2$1$1 to open them on the UI thread.
 */
package com.syteria.album.business.albumlist.fragment;

import java.util.ArrayList;

import unnamed.FlagCache;
import unnamed.RecentPhotoItemClickListener;

public class AlbumRecentTabFragment$2$1
  implements Runnable
{
  final RecentPhotoItemClickListener owner;
  /**
   * The list and index are carried unchanged into AlbumRecentTabFragment$2$1$1.
   */
  final ArrayList list;
  final int index;

  public AlbumRecentTabFragment$2$1(RecentPhotoItemClickListener paramRecentPhotoItemClickListener, ArrayList paramArrayList, int paramInt)
  {
    this.owner = paramRecentPhotoItemClickListener;
    this.list = paramArrayList;
    this.index = paramInt;
  }

  @Override
  public void run()
  {
    ArrayList localArrayList1 = this.owner.fragment.dataSource.getCachedRecentPhotos(this.owner.fragment.uin);
    // A missing cache becomes an empty list, so the opened screen always receives a non-null list.
    if (localArrayList1 == null)
      localArrayList1 = new ArrayList();
    // The flag is looked up under the fragment's hasMore tag.
    boolean bool = FlagCache.getFlag(this.owner.fragment.getHasMoreTag());
    this.owner.fragment.host.getActivity().runOnUiThread(new AlbumRecentTabFragment$2$1$1(this, localArrayList1, bool));
  }
}
