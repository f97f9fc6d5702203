/*
 * Adapts an image-loader listener to the OnLoadImageListener type. Each loaded-image callback is
 * forwarded with the same string, drawable and options.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;
import android.graphics.drawable.Drawable;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.ui.QZoneAlbumUtil.OnLoadImageListener;
import com.tencent.component.media.image.ImageLoader.ImageLoadListener;
import com.tencent.component.media.image.ImageLoader.Options;

import mqq.app.MobileQQ;

public final class ImageLoadListenerAdapter extends OnLoadImageListener
{
  final ImageLoader.ImageLoadListener listener;

  public ImageLoadListenerAdapter(ImageLoader.ImageLoadListener paramImageLoadListener)
  {
    this.listener = paramImageLoadListener;
    // Class-verification hack, see NotDoVerifyClasses.
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onImageLoaded(String paramString, Drawable paramDrawable, ImageLoader.Options paramOptions)
  {
    // A null wrapped listener is allowed: loads then complete without effect instead of throwing.
    if (this.listener != null)
      this.listener.onImageLoaded(paramString, paramDrawable, paramOptions);
  }
}
