/*
 * Runnable that stores the current time, in milliseconds since the epoch, under the key
 * key_photo_guide_enter_qzone_date through the ToastManager singleton's putLong.
 */
package com.syteria.album.business.albumlist.fragment;

import com.syteria.album.business.albumlist.fragment.AlbumListTabFragment;
import unnamed.ToastManager;

public class AlbumListTabFragment$1
  implements Runnable
{
  final AlbumListTabFragment fragment;

  public AlbumListTabFragment$1(AlbumListTabFragment paramAlbumListTabFragment)
  {
    this.fragment = paramAlbumListTabFragment;
  }

  @Override
  public void run()
  {
    ToastManager.getInstance().putLong("key_photo_guide_enter_qzone_date", System.currentTimeMillis());
  }
}
