/*
 * Picks which URL of a photo to display and sets the picture view's piece-load mode, then posts
 * the actual load as a PictureAdapter$12$1. The choice and the hasLocalOrgFile flag both depend on
 * whether the ImageLoader already holds a cached file for orgUrl.
 */
package com.syteria.preview;

import cooperation.qzone.model.PhotoInfo;

import com.tencent.component.media.image.ImageLoader;
import unnamed.PictureAdapter;

public class PictureAdapter$12
  implements Runnable
{
  final PictureAdapter adapter;
  final PhotoInfo photoInfo;
  final FaceRelativeLayout layout;

  public PictureAdapter$12(PictureAdapter paramPictureAdapter, PhotoInfo paramPhotoInfo, FaceRelativeLayout paramFaceRelativeLayout)
  {
    this.adapter = paramPictureAdapter;
    this.photoInfo = paramPhotoInfo;
    this.layout = paramFaceRelativeLayout;
  }

  @Override
  public void run()
  {
    boolean bool = false;
    // For example, a cached original gives hasLocalOrgFile true, orgUrl as the URL and piece
    // loading on; with no cached original, bigUrl is used and piece loading is off.
    if (ImageLoader.getInstance().getCachedFile(this.photoInfo.orgUrl) != null)
      bool = true;
    this.photoInfo.hasLocalOrgFile = bool;
    String str = this.photoInfo.bigUrl;
    if (bool)
      str = this.photoInfo.orgUrl;
    // Panoramas always fall back to bigUrl, even with a cached original; piece loading below still
    // follows the cache check alone.
    if (this.photoInfo.isPanorama())
      str = this.photoInfo.bigUrl;
    if (bool)
      this.layout.pictureView.setNeedPieceLoad(true);
    else
      this.layout.pictureView.setNeedPieceLoad(false);
    PictureAdapter.getPresenter(this.adapter).getTarget().post(new PictureAdapter$12$1(this, str));
  }
}
