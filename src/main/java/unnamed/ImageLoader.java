/*
 * Process-wide loader that downloads image URLs into ImageManagerHelper's cache directory. It
 * tracks one DownloadResultHandler per request key, so a key already in flight is not requested
 * twice. request skips URLs already cached under the helper's cache key and hands the rest to the
 * shared image cache with RGB_565 decoding and a BitmapPostProcessor. Completed, failed and
 * successful downloads all remove the key, and only completion is forwarded to the static delegate
 * set by setListener.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Iterator;
import java.util.List;

public class ImageLoader
  extends ImageLoaderBase
{
  /**
   * Static, so setListener replaces the one delegate shared by every caller.
   */
  private static ImageLoadListener delegate;
  private static ImageLoader sInstance;
  
  private ImageLoader() {}
  
  /**
   * Synchronized so that concurrent first calls create only one instance.
   */
  public static synchronized ImageLoader getInstance()
  {
    if (sInstance == null) {
      sInstance = new ImageLoader();
    }
    return sInstance;
  }
  
  @Override
  public void onDownloadComplete(String key, int code, int extra, String message)
  {
    removeRequest(key);
    if (delegate != null) {
      delegate.onDownloadComplete(key, code, extra, message);
    }
  }
  
  @Override
  public void onDownloadFailed(String key, int code, int extra, String message)
  {
    removeRequest(key);
  }
  
  @Override
  public void onDownloadSuccess(String key, int code, int extra, String message)
  {
    removeRequest(key);
  }
  
  @Override
  public void onProgress(String key, int progress) {}
  
  @Override
  public void request(String key, List urls)
  {
    if (getRequest(key) != null) {
      return;
    }
    if (urls == null) {
      return;
    }
    String url;
    com.tencent.component.media.image.ImageLoader.Options options;
    if (urls.size() == 1)
    {
      DownloadResultHandler singleHandler = new DownloadResultHandler(key, 1, this);
      url = (String)urls.get(0);
      // A single cached URL is passed to the handler straight away and never registered, so
      // getRequest stays null for this key.
      if (isCached(url, ImageManagerHelper.getInstance().getCacheKey()))
      {
        singleHandler.addPath(url);
        return;
      }
      putRequest(key, singleHandler);
      options = new com.tencent.component.media.image.ImageLoader.Options();
      options.reload = true;
      options.saveToDisk = true;
      options.postProcessor = new BitmapPostProcessor();
      options.config = Bitmap.Config.RGB_565;
      options.cachePath = ImageManagerHelper.getInstance().getCacheDir();
      this.imageCache.load((String)urls.get(0), singleHandler, options);
      return;
    }
    // The handler is created with the total URL count and registered before any load starts.
    DownloadResultHandler multiHandler = new DownloadResultHandler(key, urls.size(), this);
    putRequest(key, multiHandler);
    Iterator iterator = urls.iterator();
    while (iterator.hasNext())
    {
      url = (String)iterator.next();
      if (isCached(url, ImageManagerHelper.getInstance().getCacheKey()))
      {
        multiHandler.addPath(url);
      }
      else
      {
        options = new com.tencent.component.media.image.ImageLoader.Options();
        options.reload = true;
        options.saveToDisk = true;
        options.postProcessor = new BitmapPostProcessor();
        options.config = Bitmap.Config.RGB_565;
        options.cachePath = ImageManagerHelper.getInstance().getCacheDir();
        this.imageCache.load(url, multiHandler, options);
      }
    }
  }
  
  public void setListener(ImageLoadListener listener)
  {
    delegate = listener;
  }
}
