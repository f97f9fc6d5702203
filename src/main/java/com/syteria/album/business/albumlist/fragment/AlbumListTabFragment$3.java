/*
 * Runnable that logs a debug line, then asks the fragment's qbossRequester for a dialog, passing
 * an AlbumAdShowListener built around this runnable.
 */
package com.syteria.album.business.albumlist.fragment;

import unnamed.AlbumAdShowListener;
import com.syteria.album.business.albumlist.fragment.AlbumListTabFragment;
import unnamed.LogUtil;

public class AlbumListTabFragment$3
  implements Runnable
{
  /**
   * This field is public, so code outside this class that holds the runnable can reach the
   * fragment through it.
   */
  public final AlbumListTabFragment fragment;

  public AlbumListTabFragment$3(AlbumListTabFragment paramAlbumListTabFragment)
  {
    this.fragment = paramAlbumListTabFragment;
  }

  @Override
  public void run()
  {
    LogUtil.debug(AlbumListTabFragment.getLogTag(this.fragment), "send Qboss getQbossForAlbumDialog");
    this.fragment.qbossRequester.requestQbossDialog(new AlbumAdShowListener(this));
  }
}
