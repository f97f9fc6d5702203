/*
 * Decides whether the viewer's tip should be shown for a photo and posts that choice to the
 * content view. A null photo posts nothing. A type-2 photo with an original URL always posts a
 * hide.
 */
package com.syteria.preview;

import android.text.TextUtils;

import cooperation.qzone.model.PhotoInfo;

import com.tencent.component.media.image.ImageLoader;

class QzonePictureViewer$31
  implements Runnable
{
  final QzonePictureViewer viewer;
  final PhotoInfo photoInfo;
  
  QzonePictureViewer$31(QzonePictureViewer paramQzonePictureViewer, PhotoInfo paramPhotoInfo)
  {
    this.viewer = paramQzonePictureViewer;
    this.photoInfo = paramPhotoInfo;
  }
  
  public void run()
  {
    if (photoInfo != null)
    {
      if ((photoInfo.photoType == 2) && (!TextUtils.isEmpty(photoInfo.orgUrl)))
      {
        viewer.getContentView().post(new QzonePictureViewer$31$1(this));
        // The return keeps the visibility calculation below from also posting for type-2 photos.
        return;
      }
      // Visible for an uncached original differing from the big image (or a shown ad), never for videos
      boolean bool = (((!TextUtils.isEmpty(photoInfo.orgUrl)) && (!photoInfo.orgUrl.equals(photoInfo.bigUrl)) && (ImageLoader.getInstance().getCachedImage(photoInfo.orgUrl) == null) && (!photoInfo.isPanorama())) || (photoInfo.appAdShow)) && (photoInfo.videoflag != 1);
      // Example: an original URL that differs from the big URL and is not cached, on a
      // non-panorama photo with videoflag other than 1, posts true. A photo with videoflag 1 posts
      // false even when appAdShow is set.
      viewer.getContentView().post(new QzonePictureViewer$31$2(this, bool));
    }
  }
}
