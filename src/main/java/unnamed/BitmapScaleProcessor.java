/*
 * Re-renders a bitmap-backed drawable without its one-pixel border, optionally passes it through
 * an effect processor or a corner-radius processor, and, if the source carried a nine-patch chunk,
 * rescales that chunk to the final size and rebuilds a nine-patch drawable. The scale constructor
 * leaves effectProcessor null, and the effect constructor leaves scale at 1.0, so each instance
 * applies at most one of those two steps. The paint is static and shared by all instances.
 */
package unnamed;

import com.tencent.component.media.image.ImageProcessor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.tencent.component.media.image.ImageManager;

import java.lang.reflect.Field;

public class BitmapScaleProcessor extends ImageProcessor
{
    private DrawableEffectProcessor effectProcessor = null;
    private static Paint paint = new Paint();
    private float scale = 1.0f;

    public BitmapScaleProcessor(float scale){
        this.scale = scale;
        paint.setAntiAlias(true);
    }

    public BitmapScaleProcessor(int direction, int strength, boolean captureAlpha)
    {
        this.effectProcessor = new DrawableEffectProcessor(direction, strength, captureAlpha);
        paint.setAntiAlias(true);
    }

    /**
     * Recognises three wrapper types; any other drawable yields null, which process treats as
     * unusable input.
     */
    private BitmapReference findBitmapHolder(Drawable drawable)
    {
        BitmapReference holder = null;
        if (drawable instanceof BitmapHolderDrawable) {
            holder = ((BitmapHolderDrawable)drawable).getBitmapReference();
        }
        else if (drawable instanceof DensityDrawable) {
            holder = ((DensityDrawable)drawable).getBitmapReference();
        }
        else if (drawable instanceof BitmapDrawableWrapper) {
            holder = ((BitmapDrawableWrapper)drawable).getBitmapReference();
        }

        return holder;
    }

    @Override
    public Drawable process(Drawable drawable)
    {
        if (drawable != null)
        {
            Drawable result = drawable;
            BitmapReference srcHolder = findBitmapHolder(drawable);
            // 传入的bitmap为空
            if (srcHolder == null){
                result = null;
                return result;
            }

            // 原来的大小
            int width = srcHolder.getWidth();
            // Captured before the source is released; they become the denominators of the
            // nine-patch scale factors below.
            int height = srcHolder.getHeight();

            // 拷贝bitmap
            BitmapReference dst = null;
            try {
                dst = ImageManager.getInstance().createBitmap(srcHolder .getWidth(), srcHolder.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(dst.getBitmap());
                // Drawing the inset rectangle into the full-size target drops the outer pixel ring
                // and stretches the rest; a 100x50 source contributes its 98x48 interior.
                canvas.drawBitmap(srcHolder.getBitmap(),
                        new Rect(1, 1, srcHolder.getWidth() - 1, srcHolder.getHeight() - 1),
                        new Rect(0, 0, dst.getWidth(), dst.getHeight()),
                        paint);
            }catch (Throwable e){
                e.printStackTrace();
                // If allocation or drawing fails, the untouched input is returned and the source
                // is not released.
                result = drawable;
                return result;
            }

            // Must run before the release below, because it reads the source bitmap.
            byte[] chunk = NinePatchUtils.buildNinePatchChunk(srcHolder.getBitmap());
            // 释放掉原本的图片
            if (!srcHolder.isRecycled()){
                srcHolder.release();
            }

            result = new BitmapDrawableWrapper(dst);

            if (effectProcessor != null)
                result = effectProcessor.process(result);

            if (scale != 1.0f){
                // Receives the scaled original width, e.g. a scale of 0.5 on a 120-pixel source
                // passes 60.
                result = (new CornerRadiusProcessor((int)(width * scale), 0,true)).process(result);
            }

            boolean isNinePatch = chunk != null && NinePatch.isNinePatchChunk(chunk);
            // 按新尺寸缩放.9图的chunk
            srcHolder = findBitmapHolder(result);
            if (isNinePatch && srcHolder != null && srcHolder.getBitmap() != null)
            {
                // Ratios of final size to original size; a 100-wide source that ends up 200 wide
                // gives widthScale 2.0.
                float widthScale = (float)srcHolder.getWidth() / (float)width;
                float heightScale = (float)srcHolder.getHeight() / (float)height;
                byte[] scaleChunk = NinePatchUtils.scaleNinePatch(chunk, widthScale, heightScale);

                try
                {
                    Bitmap bitmap = srcHolder.getBitmap();
                    // The scaled chunk is written into the Bitmap's private field by reflection;
                    // on failure the exception is printed and the bitmap keeps its old chunk.
                    Field field = bitmap.getClass().getDeclaredField("mNinePatchChunk");
                    field.setAccessible(true);
                    field.set(bitmap, scaleChunk);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                result = NinePatchUtils.toDrawable(srcHolder);
            }

            return result;
        }
        return drawable;
    }
}
