/*
 * Wraps one Bitmap and decides whether it may be recycled. wrap records mutable bitmaps in a
 * static synchronized set, unless ImageManager.a_9 is set. release recycles a bitmap only if it
 * can remove it from that set. Recycling goes through the static Recycler when one is installed,
 * otherwise through Bitmap.recycle. finalize calls release as a fallback, and the other accessors
 * delegate to the wrapped bitmap.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.util.Log;

import com.tencent.component.media.image.ImageManager;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * 统一在这里管理Bitmap内存。
 *
 */
public class BitmapReference {

    private Bitmap bitmap;

    /**
     * The set holds each bitmap once. If two references wrap the same bitmap, only the first
     * release removes and recycles it; the second release finds nothing to remove.
     */
    private static Set sLiveBitmaps = Collections.synchronizedSet(new HashSet());

    private static Recycler recycler;

    /**
     * Once set, later release calls, including the one from finalize, do nothing.
     */
    private volatile boolean released = false;

    private static final String TAG = "BitmapReference";

    private BitmapReference() {

    }

    public static void setRecycler(Recycler recycler) {
        BitmapReference.recycler = recycler;
    }

    @TargetApi(19)
    public static BitmapReference wrap(Bitmap bitmap) {
        // Returns null for a null or already recycled bitmap, so callers must check for null.
        BitmapReference bitmapRef = null;
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmapRef = new BitmapReference();
            bitmapRef.bitmap = bitmap;
            if (!ImageManager.a_9 && bitmap.isMutable()) {
                sLiveBitmaps.add(bitmap);
            }
        }
        return bitmapRef;
    }

    /**
     * 如果Bitmap对象已经被释放，返回null，由调用者决定是否使用默认图
     */
    public Bitmap getBitmap() {
        // bitmap is never null here, because wrap builds a reference only from a non-null bitmap.
        return bitmap.isRecycled() ? null : bitmap;
    }
    
    public final int getByteCount() {
    	return BitmapOrientationFixer.sizeOf(bitmap);
    }

    /**
     * 释放Bitmap资源，如果Bitmap不能回收，就什么也不做，让GC去搞定
     */
    @TargetApi(19)
    public void release() {
        if (!released && !ImageManager.a_9) {
            released = true;
            // Removing the bitmap first means a bitmap that wrap never tracked, or that another
            // reference already released, is left alone.
            if (sLiveBitmaps.remove(bitmap) && !bitmap.isRecycled() && bitmap.isMutable()) {
                // The recycler is a static field, so one setRecycler call applies to every
                // reference.
                if (recycler != null) {
                    recycler.recycle(bitmap);
                } else {
                    bitmap.recycle();
                }
            }
        }
    }

    public final int getWidth() {
        return bitmap.getWidth();
    }

    public final int getHeight() {
        return bitmap.getHeight();
    }

    public final boolean isRecycled() {
        return bitmap.isRecycled();
    }

    public final int getRowBytes() {
        return bitmap.getRowBytes();
    }

    public final boolean isMutable() {
        return bitmap.isMutable();
    }

    public final boolean hasAlpha() {
        return bitmap.hasAlpha();
    }

    public final Bitmap.Config getConfig() {
        return bitmap.getConfig();
    }

    @Override
    protected void finalize() throws Throwable {
        try {
            release();
        } catch (Throwable t) {
            // Exceptions from release are logged and not rethrown, so super.finalize still runs.
            LogUtil.error(TAG, "catch an exception:" + Log.getStackTraceString(t));
        } finally {
            super.finalize();
        }
    }

    static int sCounter = 0;

    /**
     * Takes over a released bitmap in place of Bitmap.recycle().
     */
    public interface Recycler {
        void recycle(Bitmap bitmap);
    }
}
