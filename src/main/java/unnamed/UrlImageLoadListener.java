/*
 * Forwards ImageLoader success or failure to a DownloadResultHandler, reporting the URL fixed at
 * construction instead of the string the loader passes in.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;

import android.graphics.drawable.Drawable;

class UrlImageLoadListener implements ImageLoader.ImageLoadListener {
  final PhotoAlbumManager host;
  final DownloadResultHandler callback;
  final String url;

  UrlImageLoadListener(PhotoAlbumManager host, DownloadResultHandler callback, String url) {
    this.host = host;
    this.callback = callback;
    this.url = url;
  }

  /**
   * Cancel and progress events are dropped, so a canceled load never reaches the handler.
   */
  @Override
  public void onImageCanceled(String s, ImageLoader.Options options) {
  }

  @Override
  public void onImageFailed(String s, ImageLoader.Options options) {
    // The loader's own string is ignored; the handler always sees the captured URL.
    this.callback.onDownloadFailed(url);
  }

  @Override
  public void onImageLoaded(String s, Drawable drawable, ImageLoader.Options options) {
    this.callback.onDownloadSuccess(url);
  }

  @Override
  public void onImageProgress(String s, float progress, ImageLoader.Options options) {
  }
}
