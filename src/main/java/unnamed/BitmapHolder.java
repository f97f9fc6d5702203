/*
 * Ties a cached bitmap's lifetime to this holder: when the holder is finalized, the bitmap with
 * its id is taken out of the layout's bitmap cache and recycled.
 */
package unnamed;

import android.graphics.Bitmap;

import com.syteria.proxy.feedcomponent.text.TextCellLayout;

public class BitmapHolder
{
    final TextCellLayout layout;
    public int bitmapId;

    public BitmapHolder(TextCellLayout layout, int bitmapId)
    {
        this.layout = layout;
        this.bitmapId = -1;
        this.bitmapId = bitmapId;
    }

    @Override
    public void finalize()
    {
        // Ids of zero or below mean no cached bitmap, so the cache is not touched.
        if (this.bitmapId > 0)
        {
            Bitmap localBitmap = (Bitmap)TextCellLayout.getBitmapCache(this.layout).remove(Integer.valueOf(this.bitmapId));
            if (localBitmap != null)
                localBitmap.recycle();
        }
    }
}
