/*
 * Builds a blurred image load for one URL: it takes pooled load options, turns on the disk cache,
 * attaches a BlurDrawableProcessor built with 20, and starts the load on the shared ImageLoader,
 * passing this object to a ForegroundImageListener.
 */
package com.syteria.preview;

import com.syteria.preview.view.PictureImageView;

import unnamed.BlurDrawableProcessor;
import unnamed.ForegroundImageListener;
import com.tencent.component.media.image.ImageLoader;
import unnamed.PictureAdapter;

public class PictureAdapter$11
  implements Runnable
{
  final PictureAdapter adapter;
  final String url;
  /**
   * Public, unlike the other two fields, so code that is given this task, such as the listener
   * built in run, can read the target view.
   */
  public final PictureImageView imageView;

  public PictureAdapter$11(PictureAdapter paramPictureAdapter, String paramString, PictureImageView paramPictureImageView)
  {
    this.adapter = paramPictureAdapter;
    this.url = paramString;
    this.imageView = paramPictureImageView;
  }

  @Override
  public void run()
  {
    ImageLoader.Options localImageLoadOptions = ImageLoader.Options.obtain();
    localImageLoadOptions.useDiskCache = true;
    // The processor runs on the loaded image before the listener receives it; the 20 goes to the
    // processor unchanged.
    localImageLoadOptions.postProcessor = new BlurDrawableProcessor(20);
    ImageLoader.getInstance().loadImage(this.url, new ForegroundImageListener(this), localImageLoadOptions);
  }
}
