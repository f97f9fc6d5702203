/*
 * Adjusts the densities of bitmap-backed drawables in place and returns the same instance it
 * received in every case, null included. Drawables of any other type pass through untouched,
 * because without a bitmap reference neither density is set.
 */
package unnamed;

import com.tencent.component.media.image.ImageProcessor;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import com.syteria.util.ViewUtils;

/**
 * Marks the bitmap as xhdpi (320) and sets the drawable's target density from
 * ViewUtils.getDensity().
 */
public class DensityScaleProcessor extends ImageProcessor
{
    /**
     * Checks the three types in this order, so the first matching branch supplies the reference;
     * any other type yields null.
     */
    private BitmapReference findBitmapHolder(Drawable drawable)
    {
        BitmapReference holder = null;
        if (drawable instanceof TargetDensityDrawable) {
            holder = ((TargetDensityDrawable) drawable).getBitmapReference();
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
            BitmapReference holder = findBitmapHolder(drawable);
            if (holder != null) {
                // This changes the Bitmap object itself, not only the drawable wrapping it.
                holder.getBitmap().setDensity(DisplayMetrics.DENSITY_XHIGH);
                // The int cast drops any fractional part of ViewUtils.getDensity before it becomes
                // the target density.
                if (drawable instanceof TargetDensityDrawable) {
                    ((TargetDensityDrawable)drawable).setTargetDensity((int)ViewUtils.getDensity());
                }
                else if (drawable instanceof DensityDrawable) {
                    ((DensityDrawable)drawable).setTargetDensity((int)ViewUtils.getDensity());
                }
                else if (drawable instanceof BitmapDrawableWrapper) {
                    ((BitmapDrawableWrapper)drawable).setTargetDensity((int)ViewUtils.getDensity());
                }
            }

            return result;
        }
        return drawable;
    }
}
