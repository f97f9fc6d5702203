/*
 * Blurs a source Bitmap by a float radius and returns the result.
 */
package unnamed;

import android.graphics.Bitmap;

public abstract interface BitmapBlurEffect
{
  public abstract Bitmap blur(Bitmap paramBitmap, float paramFloat);
}
