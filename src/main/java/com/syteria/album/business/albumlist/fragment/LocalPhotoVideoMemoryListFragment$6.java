/*
 * Defers a call to the held fragment's applyNotchOffset until the task is run, on whichever thread
 * runs it.
 */
package com.syteria.album.business.albumlist.fragment;

import unnamed.LocalPhotoVideoMemoryFragment;

public class LocalPhotoVideoMemoryListFragment$6
  implements Runnable
{
  final LocalPhotoVideoMemoryFragment fragment;
  
  public LocalPhotoVideoMemoryListFragment$6(LocalPhotoVideoMemoryFragment paramLocalPhotoVideoMemoryFragment)
  {
    this.fragment = paramLocalPhotoVideoMemoryFragment;
  }
  
  @Override
  public void run()
  {
    this.fragment.applyNotchOffset();
  }
}
