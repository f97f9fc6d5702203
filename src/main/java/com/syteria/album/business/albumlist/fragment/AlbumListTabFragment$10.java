/*
 * Runnable that forwards two captured arguments, cast to String, to the fragment's static
 * handleResult.
 */
package com.syteria.album.business.albumlist.fragment;

import com.syteria.album.business.albumlist.fragment.AlbumListTabFragment;

public class AlbumListTabFragment$10
  implements Runnable
{
  final AlbumListTabFragment fragment;
  /**
   * This must hold at least two elements, each a String or null; otherwise run throws
   * ArrayIndexOutOfBoundsException or ClassCastException.
   */
  final Object[] args;

  public AlbumListTabFragment$10(AlbumListTabFragment paramAlbumListTabFragment, Object[] paramArrayOfObject)
  {
    this.fragment = paramAlbumListTabFragment;
    this.args = paramArrayOfObject;
  }

  @Override
  public void run()
  {
    AlbumListTabFragment.handleResult(this.fragment, (String)this.args[0], (String)this.args[1]);
  }
}
