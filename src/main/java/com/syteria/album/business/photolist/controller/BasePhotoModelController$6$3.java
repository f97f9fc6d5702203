/*
 * Wraps the captured bitmap in a BitmapDrawable and sets it as the foreground of the image view on
 * the controller reached through the download listener.
 */
package com.syteria.album.business.photolist.controller;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import unnamed.PhotoDownloadListener;

public class BasePhotoModelController$6$3
  implements Runnable
{
  final PhotoDownloadListener listener;
  final Bitmap bitmap;

  public BasePhotoModelController$6$3(PhotoDownloadListener listener, Bitmap bitmap)
  {
    this.listener = listener;
    this.bitmap = bitmap;
  }

  @Override
  public void run()
  {
    // A new drawable is built on each run, so the view always gets a wrapper around this task's
    // bitmap.
    this.listener.controller.imageView.setForeground(new BitmapDrawable(this.bitmap));
  }
}
