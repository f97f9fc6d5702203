/*
 * Passes GIF download results on to the MutiGifSubArea it was built with. Only a finished load is
 * forwarded, with its URL string, drawable and options unchanged. Cancel, failure and progress are
 * ignored, so the area hears nothing when a download does not complete.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;
import android.graphics.drawable.Drawable;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.MutiGifSubArea;
import com.tencent.component.media.image.ImageLoader.Options;
import com.tencent.component.media.image.drawable.AutoGifDrawable;

import mqq.app.MobileQQ;

public class MutiGifSubAreaDownloadListener
  implements AutoGifDrawable.GifDownloadCallBackListener
{
  final MutiGifSubArea area;

  public MutiGifSubAreaDownloadListener(MutiGifSubArea paramMutiGifSubArea)
  {
    this.area = paramMutiGifSubArea;
    // references MobileQQ so this class is not pre-verified
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void onImageCanceled(String paramString, ImageLoader.Options paramOptions)
  {
  }

  @Override
  public void onImageFailed(String paramString, ImageLoader.Options paramOptions)
  {
  }

  @Override
  public void onImageLoaded(String paramString, Drawable paramDrawable, ImageLoader.Options paramOptions)
  {
    // The area decides what to do with the image; this listener adds no checks, so a null drawable
    // reaches the area too.
    this.area.onImageLoaded(paramString, paramDrawable, paramOptions);
  }

  @Override
  public void onImageProgress(String paramString, float paramFloat, ImageLoader.Options paramOptions)
  {
  }
}
