/*
 * Ties a bitmap-cache entry to this object's lifetime: when the garbage collector finalizes it,
 * the bitmap cached under resId in the layout's cache is recycled.
 */
package unnamed;

import android.graphics.Bitmap;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.text.TextCellLayout;

import mqq.app.MobileQQ;

public class BitmapRecycler
{
  final TextCellLayout layout;
  public int resId = -1;

  public BitmapRecycler(TextCellLayout layout, int resId)
  {
    this.layout = layout;
    if (NotDoVerifyClasses.a)
      MobileQQ.class.getName();
    this.resId = resId;
  }

  @Override
  public void finalize()
  {
    // Only positive ids are looked up, so the default of -1 skips the cache entirely.
    if (this.resId > 0)
    {
      Bitmap localBitmap = (Bitmap)TextCellLayout.getBitmapCache(this.layout).get(Integer.valueOf(this.resId));
      if (localBitmap != null)
        localBitmap.recycle();
    }
  }
}
