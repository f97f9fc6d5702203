/*
 * Loads the current photo's image through the controller with the given listener and options. When
 * the original image is not yet in the cache, it first posts a task that shows the panel.
 */
package com.syteria.preview;

import com.tencent.component.media.image.ImageLoader;

class QzonePictureViewer$36
  implements Runnable
{
  final QzonePictureViewer viewer;
  final ImageLoader.ImageLoadListener listener;
  final ImageLoader.Options options;
  
  QzonePictureViewer$36(QzonePictureViewer paramQzonePictureViewer, ImageLoader.ImageLoadListener paramImageLoadListener2, ImageLoader.Options paramImageLoadOptions)
  {
    this.viewer = paramQzonePictureViewer;
    this.listener = paramImageLoadListener2;
    this.options = paramImageLoadOptions;
  }
  
  public void run()
  {
    if (ImageLoader.getInstance().getCachedImage(viewer.controller.getCurrentPhoto().orgUrl) == null) {
      viewer.getContentView().post(new QzonePictureViewer$36$1(this));
    }
    // The load starts in both cases; only the panel post depends on the cache check.
    viewer.controller.loadImage(viewer.getContentView(), listener, options, 1000063);
  }
}
