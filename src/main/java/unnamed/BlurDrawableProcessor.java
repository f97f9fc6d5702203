/*
 * Image-pipeline step that blurs a drawable. Any chained mPreProcessor transforms the input first.
 * The underlying Bitmap is then pulled out of one of three known drawable types, blurred by a
 * fresh BitmapBlurrer at the configured radius, and wrapped in a new BitmapHolderDrawable.
 */
package unnamed;

import com.tencent.component.media.image.ImageProcessor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import cooperation.qzone.util.QZLog;

public class BlurDrawableProcessor extends ImageProcessor
{
  private final int radius;

  public BlurDrawableProcessor()
  {
    // The no-argument form uses a radius of 10.
    this(10);
  }

  public BlurDrawableProcessor(int radius)
  {
    this.radius = radius;
  }

  @Override
  public Drawable process(Drawable paramDrawable)
  {
    if (this.mPreProcessor != null)
      paramDrawable = this.mPreProcessor.process(paramDrawable);
    Bitmap localBitmap;
    // Any other drawable type, and a null input or a null result from the pre-processor, yields
    // null rather than an unblurred copy.
    if ((paramDrawable instanceof DensityDrawable))
      localBitmap = ((BitmapDrawable)paramDrawable).getBitmap();
    else if ((paramDrawable instanceof BitmapHolderDrawable))
      localBitmap = ((BitmapHolderDrawable)paramDrawable).getReference().getBitmap();
    else if ((paramDrawable instanceof DensityDrawableWrapper))
      localBitmap = ((DensityDrawableWrapper)paramDrawable).getReference().getBitmap();
    else
      return null;
    BitmapBlurrer localBitmapBlurrer = new BitmapBlurrer(localBitmap);
    try
    {
      localBitmap = localBitmapBlurrer.blur(this.radius);
    }
    catch (OutOfMemoryError localOutOfMemoryError)
    {
      // falls back to the unblurred bitmap
      QZLog.e("QZLog", "Bitmap Blur Effect: OutofMemory!!!", localOutOfMemoryError);
    }
    BitmapReference localBitmapReference = BitmapReference.wrap(localBitmap);
    return new BitmapHolderDrawable(localBitmapReference);
  }
}
