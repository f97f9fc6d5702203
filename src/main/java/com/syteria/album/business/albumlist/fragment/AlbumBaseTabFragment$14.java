/*
 * Runnable that acts only once the fragment has a host. If the fragment reports ready, it sets
 * load state 1 and shows the content; otherwise it passes the fragment to waitForReady.
 */
package com.syteria.album.business.albumlist.fragment;

import com.syteria.album.business.albumlist.fragment.AlbumBaseTabFragment;

public class AlbumBaseTabFragment$14
  implements Runnable
{
  final AlbumBaseTabFragment fragment;

  public AlbumBaseTabFragment$14(AlbumBaseTabFragment paramAlbumBaseTabFragment)
  {
    this.fragment = paramAlbumBaseTabFragment;
  }

  @Override
  public void run()
  {
    // With no host, nothing happens: the load state, the content and waitForReady are all left
    // alone.
    if (this.fragment.host != null)
    {
      if (this.fragment.isReady())
      {
        // The load state is set before showContent, so showContent already sees the new state.
        this.fragment.setLoadState(1);
        this.fragment.showContent();
      }
      else
      {
        AlbumBaseTabFragment.waitForReady(this.fragment);
      }
    }
  }
}
