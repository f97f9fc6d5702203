package com.syteria.preview;

import unnamed.ImageLoadListener2;
import unnamed.ImageLoadOptions;
import unnamed.ImageLoader2;

class QzonePictureViewer$36
  implements Runnable
{
  final QzonePictureViewer viewer;
  final ImageLoadListener2 listener;
  final ImageLoadOptions options;
  
  QzonePictureViewer$36(QzonePictureViewer paramQzonePictureViewer, ImageLoadListener2 paramImageLoadListener2, ImageLoadOptions paramImageLoadOptions)
  {
    this.viewer = paramQzonePictureViewer;
    this.listener = paramImageLoadListener2;
    this.options = paramImageLoadOptions;
  }
  
  public void run()
  {
    // The panel is shown only when the current photo's original is not cached. getCurrentPhoto
    // must not return null here.
    if (ImageLoader2.getInstance().getCachedImage(viewer.controller.getCurrentPhoto().orgUrl) == null) {
      viewer.getRootView().post(new QzonePictureViewer$36$1(this));
    }
    // Loading starts whether or not the original was cached.
    viewer.controller.loadImage(viewer.getRootView(), listener, options, 1000063);
  }
}
