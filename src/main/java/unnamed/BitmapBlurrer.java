/*
 * Wraps one source Bitmap and blurs it through a BlurWorker made in the constructor; blur widens
 * its int radius to float for the effect, keeps the returned bitmap in blurredBitmap and returns
 * it.
 */
package unnamed;

import android.graphics.Bitmap;

public class BitmapBlurrer
{
  static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
  private static volatile boolean sEnabled = true;
  private Bitmap blurredBitmap;
  private final BitmapBlurEffect blurEffect;
  private final Bitmap sourceBitmap;

  public BitmapBlurrer(Bitmap sourceBitmap)
  {
    this.sourceBitmap = sourceBitmap;
    this.blurEffect = new BlurWorker();
  }

  public Bitmap blur(int paramInt)
  {
    this.blurredBitmap = this.blurEffect.blur(this.sourceBitmap, paramInt);
    return this.blurredBitmap;
  }

  public Bitmap getSourceBitmap()
  {
    return this.sourceBitmap;
  }
}
