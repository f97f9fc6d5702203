/*
 * Sets the controller's loading drawable as the foreground of its image view, reaching the
 * controller through the captured download listener.
 */
package com.syteria.album.business.photolist.controller;

import unnamed.PhotoDownloadListener;

public class BasePhotoModelController$6$1
  implements Runnable
{
  final PhotoDownloadListener listener;

  public BasePhotoModelController$6$1(PhotoDownloadListener listener)
  {
    this.listener = listener;
  }

  @Override
  public void run()
  {
    this.listener.controller.imageView.setForeground(this.listener.controller.loadingDrawable);
  }
}
