/*
 * Receives image-loading callbacks; only a successful load acts, and cancellation, failure and
 * progress are ignored. When the banner has an icon, the loaded drawable goes into a runnable
 * posted on the banner host's handler rather than being applied inside this callback.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;

import android.graphics.drawable.Drawable;
import android.os.Handler;

import com.syteria.component.banner.YellowDiamondTopBanner;
import com.syteria.component.banner.YellowDiamondTopBanner$4$1;
import com.syteria.util.QZLog;

public class TopBannerImageListener
  implements ImageLoader.ImageLoadListener
{
  public final YellowDiamondTopBanner banner;

  public TopBannerImageListener(YellowDiamondTopBanner banner)
  {
    this.banner = banner;
  }

  public void onImageCanceled(String paramString, ImageLoader.Options paramImageLoadOptions)
  {
  }

  public void onImageFailed(String paramString, ImageLoader.Options paramImageLoadOptions)
  {
  }

  public void onImageLoaded(String paramString, Drawable paramDrawable, ImageLoader.Options paramImageLoadOptions)
  {
    if (YellowDiamondTopBanner.getIcon(this.banner) != null)
    {
      // Without a host, or when the host returns no handler, the drawable is dropped and only an
      // error is logged, so a host must be set on the banner for the icon to update.
      if (this.banner.bannerHost != null)
      {
        Handler localObject = this.banner.bannerHost.getHandler();
        if (localObject != null)
        {
          localObject.post(new YellowDiamondTopBanner$4$1(this, paramDrawable));
        }
        else
        {
          QZLog.error("YellowDiamondTopBanner", "bannerHost.getHandler() =null,请检查对应实现");
        }
      }
      else
      {
        QZLog.error("YellowDiamondTopBanner", "bannerHost =null,请调用setBannerHost方法");
      }
    }
  }

  public void onImageProgress(String paramString, float paramFloat, ImageLoader.Options paramImageLoadOptions)
  {
  }
}
