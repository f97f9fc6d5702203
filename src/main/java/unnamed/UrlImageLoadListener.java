package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Reports the URL given at construction, not the loader's argument, so the handler always gets the
 * requested key. A cancel reports nothing.
 */
class UrlImageLoadListener implements ImageLoadListener2 {
  final PhotoAlbumManager host;
  final DownloadResultHandler callback;
  final String url;

  UrlImageLoadListener(PhotoAlbumManager host, DownloadResultHandler callback, String url) {
    this.host = host;
    this.callback = callback;
    this.url = url;
  }

  @Override
  public void onImageCanceled(String s, ImageLoadOptions options) {
  }

  @Override
  public void onImageFailed(String s, ImageLoadOptions options) {
    this.callback.onDownloadFailed(url);
  }

  @Override
  public void onImageLoaded(String s, Drawable drawable, ImageLoadOptions options) {
    this.callback.onDownloadSuccess(url);
  }

  @Override
  public void onImageProgress(String s, float progress, ImageLoadOptions options) {
  }
}
