package com.syteria.album.business.albumlist.fragment;

import java.util.ArrayList;

import com.syteria.album.business.albumlist.fragment.AlbumVideoTabFragment;
import unnamed.VideoPhotoCallback;

/**
 * Runnable that reads the cached recent photos, or an empty list when none are cached, and passes
 * them with the callback's list and index to AlbumVideoTabFragment.openVideoAlbum.
 */
public class AlbumVideoTabFragment$4$1
  implements Runnable
{
  final VideoPhotoCallback owner;
  final ArrayList list;
  final int index;

  public AlbumVideoTabFragment$4$1(VideoPhotoCallback paramVideoPhotoCallback, ArrayList paramArrayList, int paramInt)
  {
    this.owner = paramVideoPhotoCallback;
    this.list = paramArrayList;
    this.index = paramInt;
  }

  @Override
  public void run()
  {
    // This reads the same recent-photo cache the recent tab uses, looked up by the fragment's uin.
    ArrayList localArrayList = this.owner.fragment.dataSource.getCachedRecentPhotos(this.owner.fragment.uin);
    if (localArrayList == null)
      localArrayList = new ArrayList();
    AlbumVideoTabFragment.openVideoAlbum(this.owner.fragment, localArrayList, this.list, this.index);
  }
}
