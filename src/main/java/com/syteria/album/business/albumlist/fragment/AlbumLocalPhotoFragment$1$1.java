/*
 * Runnable that asks the fragment reached through its LocalPhotoDataListener owner to refresh its
 * page.
 */
package com.syteria.album.business.albumlist.fragment;

import unnamed.LocalPhotoDataListener;

public class AlbumLocalPhotoFragment$1$1
  implements Runnable
{
  final LocalPhotoDataListener owner;

  public AlbumLocalPhotoFragment$1$1(LocalPhotoDataListener paramLocalPhotoDataListener)
  {
    this.owner = paramLocalPhotoDataListener;
  }

  @Override
  public void run()
  {
    this.owner.fragment.refreshPage();
  }
}
