/*
 * Runnable that loads the cached videos for the fragment's uin and posts them to the UI thread
 * through AlbumVideoTabFragment$6$1.
 */
package com.syteria.album.business.albumlist.fragment;

import java.util.ArrayList;

import com.syteria.album.business.albumlist.fragment.AlbumVideoTabFragment;

public class AlbumVideoTabFragment$6
  implements Runnable
{
  final AlbumVideoTabFragment fragment;

  public AlbumVideoTabFragment$6(AlbumVideoTabFragment paramAlbumVideoTabFragment)
  {
    this.fragment = paramAlbumVideoTabFragment;
  }

  @Override
  public void run()
  {
    // The query type is 3 for a full query and 2 otherwise.
    int i = AlbumVideoTabFragment.isFullQuery(this.fragment) ? 3 : 2;
    ArrayList localArrayList = this.fragment.dataSource.getCachedVideos(this.fragment.uin, i);
    // A null result posts nothing, so the adapter keeps its current data.
    if (localArrayList != null)
      this.fragment.host.getActivity().runOnUiThread(new AlbumVideoTabFragment$6$1(this, localArrayList));
  }
}
