/*
 * Runnable that registers its fragment as a listener with the AlbumIntentFactory singleton; the
 * registration happens each time run executes, not when the runnable is built.
 */
package com.syteria.album.business.albumlist.fragment;

import unnamed.AlbumIntentFactory;
import com.syteria.album.business.albumlist.fragment.AlbumListTabFragment;

public class AlbumListTabFragment$4
  implements Runnable
{
  final AlbumListTabFragment fragment;

  public AlbumListTabFragment$4(AlbumListTabFragment paramAlbumListTabFragment)
  {
    this.fragment = paramAlbumListTabFragment;
  }

  @Override
  public void run()
  {
    AlbumIntentFactory.getInstance().registerListener(this.fragment);
  }
}
