package com.syteria.misc.localphoto.LocalPhotoData;

import unnamed.LocalPhotoLoader;
import unnamed.LocalPhotoScanner;

public class LocalPhotoLoader$1
  implements Runnable
{
  final LocalPhotoLoader this$0;
  final LocalPhotoScanner val$task;

  public LocalPhotoLoader$1(LocalPhotoLoader paramLocalPhotoLoader, LocalPhotoScanner paramLocalPhotoScanner)
  {
    this.this$0 = paramLocalPhotoLoader;
    this.val$task = paramLocalPhotoScanner;
  }

  @Override
  public void run()
  {
    // Runs on whichever thread executes this Runnable, using the scanner captured at creation.
    this.val$task.activeScan();
  }
}
