/*
 * Resizes a nine-patch bitmap held by a BitmapHolderDrawable, DensityDrawable or
 * BitmapDrawableWrapper while keeping its stretch data. process copies the bitmap's interior
 * without the 1-pixel border, reads the source chunk, and releases the source. It then scales
 * through DrawableEffectProcessor, by a fixed target size, by a width ratio, or both. The chunk is
 * rescaled by the size change and written into the resulting bitmap by reflection before the
 * bitmap is wrapped as a drawable again.
 */
package unnamed;

import com.tencent.component.media.image.ImageProcessor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.tencent.component.media.image.ImageManager;

import java.lang.reflect.Field;

/**
 * 处理NinePatch的拉伸
 * <br>
 * <li>支持按指定尺寸拉伸
 * <li>支持按比例拉伸
 *
 */
public class NinePatchDrawableProcessor extends ImageProcessor {
    /**
     * 缩放处理器
     */
    private DrawableEffectProcessor scaler = null;

    /**
     * 拉伸比例
     */
    private float scale = 1f;

    /**
     * 初始化ninepatch适配器
     *
     * @param scale 拉伸比例
     */
    public NinePatchDrawableProcessor(float scale) {
        // Ratio mode: scaler stays null, so only the width-based second pass runs.
        this.scale = scale;
    }

    /**
     * 初始化NinePatch适配器
     */
    public NinePatchDrawableProcessor(int reqWidth, int reqHeight, boolean scaleByHeight) {
        // Size mode: scale stays 1, so only the first pass runs, using these targets.
        scaler = new DrawableEffectProcessor(reqWidth, reqHeight, scaleByHeight);
    }

    /**
     * 返回Drawable对应的BitmapReference，仅限于Qzone自身的Drawable，其他返回null
     */
    private BitmapReference extractBitmap(Drawable drawable) {
        BitmapReference ref = null;
        if (drawable instanceof BitmapHolderDrawable) {
            BitmapHolderDrawable holder = (BitmapHolderDrawable) drawable;
            ref = holder.getBitmapReference();
        } else if (drawable instanceof DensityDrawable) {
            DensityDrawable densityDrawable = (DensityDrawable) drawable;
            ref = densityDrawable.getBitmapReference();
        } else if (drawable instanceof BitmapDrawableWrapper) {
            BitmapDrawableWrapper bitmapDrawable = (BitmapDrawableWrapper) drawable;
            ref = bitmapDrawable.getBitmapReference();
        }
        return ref;
    }

    @Override
    public Drawable process(Drawable drawable) {

        if (drawable != null) {
            BitmapReference ref = extractBitmap(drawable);
            // Unsupported drawable types give null rather than the input drawable.
            if (ref == null) {
                return null;
            }

            // 以原始图为依据
            final int sourceWidth = ref.getWidth();
            // The source size is kept before release; the width target and, less the border, the
            // chunk scale factors are based on it.
            final int sourceHeight = ref.getHeight();

            // 去掉四周1像素的边
            BitmapReference newRef = null;
            try {
                // The target has the interior's size, e.g. 18x18 for a 20x20 source.
                newRef = ImageManager.getInstance().createBitmap(ref.getWidth() - 2, ref.getHeight() - 2, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(newRef.getBitmap());
                canvas.drawBitmap(ref.getBitmap(),
                        new Rect(1, 1, ref.getWidth() - 1, ref.getHeight() - 1),
                        new Rect(0, 0, newRef.getWidth(), newRef.getHeight()), null);
            } catch (Throwable e) {
                e.printStackTrace();
                // If allocation or drawing fails, the untouched input is returned and the source
                // is not released.
                return drawable;
            }

            // 源NinePatch数据
            byte[] sourceChunk = NinePatchUtils.buildNinePatchChunk(ref.getBitmap());
            // The source is released only after the chunk has been built from it, and only if it
            // is not already recycled.
            if (!ref.isRecycled()) {
                ref.release();
            }

            // 第一次缩放
            drawable = new BitmapDrawableWrapper(newRef);
            if (scaler != null) {
                drawable = scaler.process(drawable);
            }

            // 二次缩放，按比例调整宽度
            if (scale != 1f) {
                // For example, a 40-pixel-wide source with scale 2 targets 80 pixels, measured
                // from the full source width including the border.
                drawable = new DrawableEffectProcessor((int) (sourceWidth * scale), 0, true).process(drawable);
            }

            // ninepatch 数据重新设置
            boolean isNinePatch = false;
            // A missing or invalid chunk skips the patch step, so a plain scaled drawable is
            // returned.
            if (sourceChunk != null) {
                isNinePatch = NinePatch.isNinePatchChunk(sourceChunk);
            }

            // 操作目标Drawable
            BitmapReference targetRef = extractBitmap(drawable);

            if (isNinePatch && targetRef != null && targetRef.getBitmap() != null) {
                // Factors are relative to the interior size, without the border, e.g. 40 to 80
                // wide gives dx 2.
                float dx = targetRef.getWidth() / (float) (sourceWidth - 2);
                // For example, a height of 20 scaled to 36 gives dy 2.
                float dy = targetRef.getHeight() / (float) (sourceHeight - 2);
                byte[] data = NinePatchUtils.scaleNinePatch(sourceChunk, dx, dy);

                Bitmap bitmap = targetRef.getBitmap();
                try {
                    // The chunk goes into the bitmap's private mNinePatchChunk field. If that
                    // fails, the error is printed and the bitmap is still wrapped without the new
                    // chunk.
                    Field field = bitmap.getClass().getDeclaredField("mNinePatchChunk");
                    field.setAccessible(true);
                    field.set(bitmap, data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                drawable = NinePatchUtils.toDrawable(targetRef);
            }
        }
        // A null input is returned as null.
        return drawable;
    }
}
