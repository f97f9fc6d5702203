/*
 * Adapts ImageLoader events to a DownloadResultHandler, logging then forwarding the URL the loader
 * reports when a load fails or completes.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;

import android.graphics.drawable.Drawable;

import cooperation.qzone.util.QZLog;

class PhotoDownloadCallback implements ImageLoader.ImageLoadListener {
  final PhotoAlbumManager host;
  final DownloadResultHandler callback;

  PhotoDownloadCallback(PhotoAlbumManager photoAlbumManager, DownloadResultHandler callback) {
    this.host = photoAlbumManager;
    this.callback = callback;
  }

  /**
   * Cancellation reaches neither handler method, so a canceled load reports neither success nor
   * failure.
   */
  @Override
  public void onImageCanceled(String s, ImageLoader.Options options) {
  }

  @Override
  public void onImageFailed(String url, ImageLoader.Options options) {
    QZLog.d("[PhotoAlbum]downloadPhotoAndVideo", 2, "downloadImageNew onImageFailed url:" + url);
    // The URL forwarded is the one the loader passes in, not a value captured at construction.
    callback.onDownloadFailed(url);
  }

  @Override
  public void onImageLoaded(String url, Drawable drawable, ImageLoader.Options options) {
    QZLog.d("[PhotoAlbum]downloadPhotoAndVideo", 2, "downloadImageNew onImageLoaded url:" + url);
    callback.onDownloadSuccess(url);
  }

  /**
   * Progress updates are dropped; the handler only hears the final outcome.
   */
  @Override
  public void onImageProgress(String s, float progress, ImageLoader.Options options) {
  }
}
