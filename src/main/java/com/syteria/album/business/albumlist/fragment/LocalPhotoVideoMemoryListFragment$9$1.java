/*
 * Delayed final step of a list update: the $9 task posts this to the main handler 1000 ms after
 * binding new data, and it has the fragment capture its visible item.
 */
package com.syteria.album.business.albumlist.fragment;

import unnamed.LocalPhotoVideoMemoryFragment;

class LocalPhotoVideoMemoryListFragment$9$1
  implements Runnable
{
  final LocalPhotoVideoMemoryListFragment$9 updateTask;
  
  LocalPhotoVideoMemoryListFragment$9$1(LocalPhotoVideoMemoryListFragment$9 param9)
  {
    this.updateTask = param9;
  }
  
  @Override
  public void run()
  {
    LocalPhotoVideoMemoryFragment.captureVisibleItemFor(this.updateTask.fragment);
  }
}
