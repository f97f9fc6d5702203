/*
 * Runnable wrapper that calls getRecentPhotos on the captured scanner when run, so the fetch can
 * be scheduled and executed later by whatever runs it.
 */
package com.syteria.misc.localphoto.LocalPhotoData;

import unnamed.LocalPhotoLoader;
import unnamed.LocalPhotoScanner;

public class LocalPhotoLoader$3
  implements Runnable
{
  final LocalPhotoLoader loader;
  final LocalPhotoScanner task;

  public LocalPhotoLoader$3(LocalPhotoLoader paramLocalPhotoLoader, LocalPhotoScanner paramLocalPhotoScanner)
  {
    this.loader = paramLocalPhotoLoader;
    this.task = paramLocalPhotoScanner;
  }

  @Override
  public void run()
  {
    this.task.getRecentPhotos();
  }
}
