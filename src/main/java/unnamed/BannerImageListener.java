/*
 * Sets the banner visibility flag for the fragment's tabType from the image load result: true when
 * a drawable arrives, false when the loaded callback gives null. It writes the same key that
 * BannerCallback sets to false on failure. The canceled, failed and progress callbacks are empty,
 * so those outcomes leave the stored flag untouched.
 */
package unnamed;

import com.syteria.album.business.albumlist.fragment.AlbumBaseTabFragment;
import com.syteria.config.LocalConfig;
import com.tencent.component.media.image.ImageLoader;

import android.graphics.drawable.Drawable;

class BannerImageListener
  implements ImageLoadListener
{
  final AlbumBaseTabFragment fragment;

  BannerImageListener(AlbumBaseTabFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void onImageCanceled(String paramString, ImageLoader.Options paramImageLoadOptions)
  {
  }

  @Override
  public void onImageFailed(String paramString, ImageLoader.Options paramImageLoadOptions)
  {
  }

  @Override
  public void onImageLoaded(String paramString, Drawable paramDrawable, ImageLoader.Options paramImageLoadOptions)
  {
    if (paramDrawable != null)
    {
      LocalConfig.putBoolean("video_tab_banner_visible_" + this.fragment.tabType, true);
      return;
    }
    LocalConfig.putBoolean("video_tab_banner_visible_" + this.fragment.tabType, false);
  }

  @Override
  public void onImageProgress(String paramString, float paramFloat, ImageLoader.Options paramImageLoadOptions)
  {
  }
}
