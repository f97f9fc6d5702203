/*
 * Runnable that reads the cached albums and saved positions for the fragment's uin, then posts
 * AlbumListTabFragment$9$1 to the UI thread to apply them.
 */
package com.syteria.album.business.albumlist.fragment;

import java.util.ArrayList;

import com.syteria.album.business.albumlist.fragment.AlbumListTabFragment;
import com.syteria.proxy.albumcomponent.manager.AlbumManager;

public class AlbumListTabFragment$9
  implements Runnable
{
  final AlbumListTabFragment fragment;

  public AlbumListTabFragment$9(AlbumListTabFragment paramAlbumListTabFragment)
  {
    this.fragment = paramAlbumListTabFragment;
  }

  @Override
  public void run()
  {
    ArrayList localArrayList = this.fragment.dataSource.getCachedAlbums(this.fragment.uin);
    int[] arrayOfInt = AlbumManager.getInstance().getSavedPositions(this.fragment.uin.longValue());
    // A null cache posts nothing, so the current list stays as it is. runOnUiThread runs the step
    // at once when already on the UI thread.
    if (localArrayList != null)
      this.fragment.host.getActivity().runOnUiThread(new AlbumListTabFragment$9$1(this, localArrayList, arrayOfInt));
  }
}
