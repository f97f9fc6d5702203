package unnamed;

import android.graphics.drawable.Drawable;

import cooperation.qzone.util.QZLog;

/**
 * Reports each load to the handler with the URL the loader passes back. Cancels and progress are
 * dropped, so a canceled load never reaches the handler.
 */
class PhotoDownloadCallback implements ImageLoadListener2 {
  final PhotoAlbumManager host;
  final DownloadResultHandler callback;

  PhotoDownloadCallback(PhotoAlbumManager photoAlbumManager, DownloadResultHandler callback) {
    this.host = photoAlbumManager;
    this.callback = callback;
  }

  @Override
  public void onImageCanceled(String s, ImageLoadOptions options) {
  }

  @Override
  public void onImageFailed(String url, ImageLoadOptions options) {
    QZLog.d("[PhotoAlbum]downloadPhotoAndVideo", 2, "downloadImageNew onImageFailed url:" + url);
    callback.onDownloadFailed(url);
  }

  @Override
  public void onImageLoaded(String url, Drawable drawable, ImageLoadOptions options) {
    QZLog.d("[PhotoAlbum]downloadPhotoAndVideo", 2, "downloadImageNew onImageLoaded url:" + url);
    callback.onDownloadSuccess(url);
  }

  @Override
  public void onImageProgress(String s, float progress, ImageLoadOptions options) {
  }
}
