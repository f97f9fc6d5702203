/*
 * Bounds an LRU cache of bitmaps keyed by Integer by their pixel memory rather than by entry
 * count, so the capacity given to the constructor is a byte budget.
 */
package unnamed;

import android.graphics.Bitmap;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.text.TextCellLayout;
import com.tencent.component.media.utils.LruCache;

import mqq.app.MobileQQ;

public class BitmapLruCache extends LruCache {
    final TextCellLayout layout;

    public BitmapLruCache(TextCellLayout textCellLayout, int i) {
        super(i);
        if (NotDoVerifyClasses.verifyEnabled) {
            MobileQQ.class.getName();
        }
        this.layout = textCellLayout;
    }

    @Override
    protected int sizeOf(Object obj, Object obj2) {
        return bitmapSize((Integer) obj, (Bitmap) obj2);
    }

    protected int bitmapSize(Integer num, Bitmap bitmap) {
        // Row stride times height counts the bytes of pixel storage; for example, a 100x50
        // ARGB_8888 bitmap with 400 bytes per row gives 400 * 50 = 20000.
        return bitmap.getRowBytes() * bitmap.getHeight();
    }
}
