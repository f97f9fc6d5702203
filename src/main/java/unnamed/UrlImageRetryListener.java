/*
 * Reports an image load's success or failure to a DownloadResultHandler under the URL given at
 * construction, discarding the loader's string.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;

import android.graphics.drawable.Drawable;

class UrlImageRetryListener implements ImageLoader.ImageLoadListener {
  final PhotoAlbumManager host;
  final DownloadResultHandler callback;
  /**
   * This captured URL, not the loader's argument, is passed to both handler methods.
   */
  final String url;

  UrlImageRetryListener(PhotoAlbumManager photoAlbumManager, DownloadResultHandler callback, String url) {
    this.host = photoAlbumManager;
    this.callback = callback;
    this.url = url;
  }

  /**
   * Cancellation and progress are ignored, so only a finished or failed load calls back.
   */
  @Override
  public void onImageCanceled(String s, ImageLoader.Options options) {
  }

  @Override
  public void onImageFailed(String s, ImageLoader.Options options) {
    callback.onDownloadFailed(url);
  }

  @Override
  public void onImageLoaded(String s, Drawable drawable, ImageLoader.Options options) {
    callback.onDownloadSuccess(url);
  }

  @Override
  public void onImageProgress(String s, float progress, ImageLoader.Options options) {
  }
}
