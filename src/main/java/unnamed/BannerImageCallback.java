package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.entrypage.PersonalAlbumBaseTabSpecViewController;
import com.tencent.component.media.image.ImageLoader;

import mqq.app.MobileQQ;

/**
 * Shows the album tab's ad banner once its picture has loaded, sized as showBanner sizes one that
 * is there at once. Failure, progress and cancel leave the banner hidden.
 */
public class BannerImageCallback implements ImageLoader.ImageLoadListener
{
  final PersonalAlbumBaseTabSpecViewController controller;

  public BannerImageCallback(PersonalAlbumBaseTabSpecViewController controller)
  {
    this.controller = controller;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onImageLoaded(String paramString, final Drawable paramDrawable, ImageLoader.Options paramOptions)
  {
    if (paramDrawable == null)
      return;
    this.controller.activity.runOnUiThread(new Runnable()
    {
      @Override
      public void run()
      {
        if (BannerImageCallback.this.controller.bannerImage == null)
          return;
        BannerImageCallback.this.controller.bannerImage.setImageDrawable(paramDrawable);
        BannerImageCallback.this.controller.bannerImage.setVisibility(View.VISIBLE);
        BannerImageCallback.this.controller.resizeBanner(paramDrawable.getIntrinsicHeight(), paramDrawable.getIntrinsicWidth());
      }
    });
  }

  @Override
  public void onImageFailed(String paramString, ImageLoader.Options paramOptions)
  {
  }

  @Override
  public void onImageCanceled(String paramString, ImageLoader.Options paramOptions)
  {
  }

  @Override
  public void onImageProgress(String paramString, float paramFloat, ImageLoader.Options paramOptions)
  {
  }
}
