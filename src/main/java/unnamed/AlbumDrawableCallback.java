package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.entrypage.PersonalAlbumBaseTabSpecViewController;

import cooperation.qzone.util.ResDownloadManger;

import mqq.app.MobileQQ;

/**
 * Hears the album tab's background image arrive: a downloaded picture is shown the way
 * loadBackground shows one at once (stretched, unless the background was disabled meanwhile); a
 * failure hides the background.
 */
public class AlbumDrawableCallback implements ResDownloadManger.ResLoadListener
{
  final PersonalAlbumBaseTabSpecViewController controller;

  public AlbumDrawableCallback(PersonalAlbumBaseTabSpecViewController controller)
  {
    this.controller = controller;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onDownloaded(int paramInt, String paramString, final Bitmap paramBitmap)
  {
    this.controller.activity.runOnUiThread(new Runnable()
    {
      @Override
      public void run()
      {
        if ((paramBitmap == null) || (AlbumDrawableCallback.this.controller.bannerDisabled) || (AlbumDrawableCallback.this.controller.backgroundImage == null))
          return;
        AlbumDrawableCallback.this.controller.backgroundImage.setImageDrawable(new BitmapDrawable(AlbumDrawableCallback.this.controller.activity.getResources(), paramBitmap));
        AlbumDrawableCallback.this.controller.backgroundImage.setScaleType(ImageView.ScaleType.FIT_XY);
        AlbumDrawableCallback.this.controller.backgroundImage.setVisibility(View.VISIBLE);
      }
    });
  }

  @Override
  public void onFailed(int paramInt, String paramString)
  {
    this.controller.activity.runOnUiThread(new BannerDisableRunnable(this.controller));
  }
}
