/*
 * Turns a drawable whose bitmap has a one-pixel border around its content into a scaled drawable
 * carrying a nine-patch chunk. process copies the bitmap without its border, builds the chunk from
 * the original, releases the original, and applies whichever scaling the constructor set up. It
 * then rescales the chunk to the final size and attaches it to the result bitmap through
 * reflection. When no valid chunk exists, the scaled plain drawable is returned instead.
 */
package com.syteria.proxy.albumcomponent.ui.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import unnamed.NinePatchUtils;
import com.tencent.component.media.image.BitmapReference;
import com.tencent.component.media.image.ImageManager;
import com.tencent.component.media.image.ImageProcessor;
import com.tencent.component.media.image.drawable.BitmapRefDrawable;
import com.tencent.component.media.image.drawable.ImageDrawable;
import com.tencent.component.media.image.drawable.SpecifiedBitmapDrawable;
import com.tencent.component.media.image.processor.ScaleProcessor;

import java.lang.reflect.Field;

import mqq.app.MobileQQ;

public class NinePatchDrawableProcessor extends ImageProcessor {
    private ScaleProcessor scaleProcessor;
    private float scale;

    /**
     * Scale factor applied to the source width, where 1.0 leaves the size unchanged; this
     * constructor leaves scaleProcessor null.
     */
    public NinePatchDrawableProcessor(float f1) {
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
        scale = 1.0F;
        scale = f1;
    }

    /**
     * Delegates sizing to a ScaleProcessor built from the arguments and keeps scale at 1.0, so
     * only that scaling path runs.
     */
    public NinePatchDrawableProcessor(int i1, int j1, boolean flag) {
        scale = 1.0F;
        scaleProcessor = new ScaleProcessor(i1, j1, flag);
    }

    /**
     * Only the three bitmap-backed drawable types yield a reference; any other drawable gives
     * null, which process turns into a null result.
     */
    private BitmapReference getBitmapReference(Drawable drawable) {
        BitmapReference bitmapreference = null;
        if (drawable instanceof ImageDrawable)
            bitmapreference = ((ImageDrawable) drawable).getBitmapRef();
        else if (drawable instanceof SpecifiedBitmapDrawable)
            bitmapreference = ((SpecifiedBitmapDrawable) drawable).getBitmapRef();
        else if (drawable instanceof BitmapRefDrawable)
            bitmapreference = ((BitmapRefDrawable) drawable).getBitmapRef();
        return bitmapreference;
    }

    @Override
    public Drawable process(Drawable drawable) {
        if (drawable == null)
            return null;
        BitmapReference bitmapreference = getBitmapReference(drawable);
        if (bitmapreference == null) {
            return null;
        } else {
            int i = bitmapreference.getWidth();
            int j = bitmapreference.getHeight();
            BitmapReference bitmapreference1;
            try {
                // If allocating or drawing fails, the input drawable is returned unchanged and the
                // source reference is not released.
                bitmapreference1 = ImageManager.getInstance().createBitmap(bitmapreference.getWidth() - 2, bitmapreference.getHeight() - 2, Bitmap.Config.ARGB_8888);
                Bitmap bitmap = bitmapreference.getBitmap();
                // copy the content without the one-pixel nine-patch border
                Rect rect = new Rect(1, 1, bitmapreference.getWidth() - 1, bitmapreference.getHeight() - 1);
                Canvas canvas = new Canvas(bitmapreference1.getBitmap());
                canvas.drawBitmap(bitmap, rect, new Rect(0, 0, bitmapreference1.getWidth(), bitmapreference1.getHeight()), null);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                return drawable;
            }
            // The chunk is read from the source bitmap here, before the next lines release it.
            byte abyte0[] = NinePatchUtils.buildNinePatchChunk(bitmapreference.getBitmap());
            if (!bitmapreference.isRecycled())
                bitmapreference.release();
            Drawable bitmaprefdrawable = new BitmapRefDrawable(bitmapreference1);
            if (scaleProcessor != null)
                bitmaprefdrawable = scaleProcessor.process(bitmaprefdrawable);
            Drawable drawable1;
            // The width is taken from the full source, border included: a 202-wide source with
            // scale 1.5 asks for width 303.
            if (scale != 1.0F)
                drawable1 = new ScaleProcessor((int) ((float) i * scale), 0, true).process(bitmaprefdrawable);
            else
                drawable1 = bitmaprefdrawable;
            boolean flag = false;
            if (abyte0 != null)
                flag = NinePatch.isNinePatchChunk(abyte0);
            // If the scaled drawable is not one of the three bitmap-backed types, this is null and
            // the plain scaled drawable is returned.
            BitmapReference bitmapreference2 = getBitmapReference(drawable1);
            if (flag && bitmapreference2 != null && bitmapreference2.getBitmap() != null) {
                // The chunk is scaled by final size over content size (source without its border),
                // for example 300/200 = 1.5 horizontally.
                byte abyte1[] = NinePatchUtils.scaleNinePatch(abyte0, (float) bitmapreference2.getWidth() / (float) (i - 2), (float) bitmapreference2.getHeight() / (float) (j - 2));
                try {
                    Bitmap bitmap1 = bitmapreference2.getBitmap();
                    // The scaled chunk is written into the bitmap's private mNinePatchChunk field;
                    // a reflection failure is only logged, and the drawable is still built from
                    // that bitmap.
                    Field field = bitmap1.getClass().getDeclaredField("mNinePatchChunk");
                    field.setAccessible(true);
                    field.set(bitmap1, abyte1);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                return NinePatchUtils.toDrawable(bitmapreference2);
            } else {
                return drawable1;
            }
        }
    }
}
