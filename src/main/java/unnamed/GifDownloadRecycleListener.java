/*
 * GIF download callback built around a FixedAutoGifDrawable; only a successful load does any work.
 * On a load it converts the downloaded bitmap with FixedAutoGifDrawable.convertBitmap and then
 * recycles the source bitmap. Cancel, failure and progress events are ignored.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.FixedAutoGifDrawable;
import com.tencent.component.media.image.ImageLoader;
import com.tencent.component.media.image.drawable.AutoGifDrawable;

import mqq.app.MobileQQ;

public class GifDownloadRecycleListener implements AutoGifDrawable.GifDownloadCallBackListener
{
  final FixedAutoGifDrawable gifDrawable;

  public GifDownloadRecycleListener(FixedAutoGifDrawable paramFixedAutoGifDrawable)
  {
    this.gifDrawable = paramFixedAutoGifDrawable;
    if (NotDoVerifyClasses.doVerify)
    {
      MobileQQ.class.getName();
    }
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
    if (paramDrawable == null)
      return;
    // The loaded drawable must be a BitmapDrawable; any other type throws ClassCastException at
    // this cast.
    Bitmap localBitmap1 = ((BitmapDrawable)paramDrawable).getBitmap();
    Bitmap localBitmap2 = FixedAutoGifDrawable.convertBitmap(localBitmap1);
    new BitmapDrawable(localBitmap2);
    // Recycling comes after convertBitmap, so the conversion receives the bitmap while it is still
    // usable.
    if (localBitmap1 != null)
      localBitmap1.recycle();
  }

  @Override
  public void onImageProgress(String paramString, float paramFloat, ImageLoader.Options paramOptions)
  {
  }
}
