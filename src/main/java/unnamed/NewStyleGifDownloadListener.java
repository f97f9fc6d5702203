/*
 * Download callback for the banner's second gif. When the image loads, it asks the second gif view
 * to redraw and posts a NewStyleRefreshRunnable to the banner's main handler, which then shows the
 * banner. Cancel, failure and progress events do nothing, so a failed load never shows the banner
 * from here.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.syteria.component.banner.NewStyleOperationAdsBanner;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.media.image.ImageLoader;
import com.tencent.component.media.image.drawable.AutoGifDrawable;

import mqq.app.MobileQQ;

public class NewStyleGifDownloadListener implements AutoGifDrawable.GifDownloadCallBackListener
{
  final NewStyleOperationAdsBanner banner;

  public NewStyleGifDownloadListener(NewStyleOperationAdsBanner banner)
  {
    this.banner = banner;
    // dalvik verification hack
    if (NotDoVerifyClasses.DO_VERIFY)
      MobileQQ.class.getName();
  }

  public void onImageCanceled(String url, ImageLoader.Options options)
  {
  }

  public void onImageFailed(String url, ImageLoader.Options options)
  {
  }

  public void onImageLoaded(String url, Drawable drawable, ImageLoader.Options options)
  {
    // postInvalidate only queues the redraw, so it can be called from any thread.
    NewStyleOperationAdsBanner.getSecondGifView(this.banner).postInvalidate();
    NewStyleOperationAdsBanner.getMainHandler(this.banner).post(new NewStyleRefreshRunnable(this));
  }

  public void onImageProgress(String url, float progress, ImageLoader.Options options)
  {
  }
}
