/*
 * After an image download, dismisses the progress dialog and looks up the image in the image
 * loader's cache. If the file is cached, it is opened through the controller; otherwise the
 * listener's failure path runs with the original path and options.
 */
package com.syteria.album.business.photolist.controller;

import java.io.File;

import unnamed.SingleModelController;
import unnamed.ImageDownloadListener2;
import com.tencent.component.media.image.ImageLoader;

public class SingleModelController$AlbumImageDownloadListener$2 implements Runnable
{
  final ImageDownloadListener2 listener;
  final String path;
  final ImageLoader.Options options;

  public SingleModelController$AlbumImageDownloadListener$2(ImageDownloadListener2 listener, String path, ImageLoader.Options options)
  {
    this.listener = listener;
    this.path = path;
    this.options = options;
  }

  @Override
  public void run()
  {
    // If the activity is finishing, neither the dialog nor the file is touched.
    if (!this.listener.controller.activity.isFinishing())
    {
      if ((this.listener.controller.progressDialog != null) && (this.listener.controller.progressDialog.isShowing()))
        this.listener.controller.progressDialog.dismiss();
      // The cache lookup uses the listener's own image URL, not the path field.
      File file = ImageLoader.getInstance().getCachedFile(ImageDownloadListener2.getImageUrl(this.listener));
      // A null result means the image is not in the cache, so onImageFailed runs instead of
      // openFileFor.
      if (file != null)
        SingleModelController.openFileFor(this.listener.controller, file);
      else
        this.listener.onImageFailed(this.path, this.options);
    }
  }
}
