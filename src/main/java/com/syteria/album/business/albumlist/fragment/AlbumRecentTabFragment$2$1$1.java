/*
 * UI-thread step that opens the album screen through AlbumIntentFactory. It passes the cached
 * photos, the owner's list and index, the hasMore flag, the fragment's refreshMode and 1.
 */
package com.syteria.album.business.albumlist.fragment;

import java.util.ArrayList;

import unnamed.AlbumIntentFactory;

class AlbumRecentTabFragment$2$1$1
  implements Runnable
{
  final AlbumRecentTabFragment$2$1 owner;
  final ArrayList list;
  final boolean hasMore;

  AlbumRecentTabFragment$2$1$1(AlbumRecentTabFragment$2$1 paramOwner, ArrayList paramArrayList, boolean paramBoolean)
  {
    this.owner = paramOwner;
    this.list = paramArrayList;
    this.hasMore = paramBoolean;
  }

  @Override
  public void run()
  {
    // The fragment is reached through two owner hops: first this runnable's owner, then that
    // owner's listener.
    AlbumIntentFactory.getInstance().openAlbum(this.owner.owner.fragment.host.getActivity(), this.owner.owner.fragment.uin.longValue(), this.list, this.owner.list, this.owner.index, this.hasMore, this.owner.owner.fragment.refreshMode, 1);
  }
}
