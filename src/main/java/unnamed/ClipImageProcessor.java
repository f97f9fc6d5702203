package unnamed;

import android.graphics.drawable.Drawable;

import com.tencent.component.media.image.ImageProcessor;
import com.tencent.component.media.image.processor.SpecifiedSizeCropByPivotProcessor;

/**
 * Clips an image to the given size: scaled to cover it, then cropped around the pivot (the centre
 * unless rates are given).
 */
public class ClipImageProcessor extends ImageProcessor {
    protected int mWidth;
    protected int mHeight;
    protected float mPivotXRate = 0.5F;
    protected float mPivotYRate = 0.5F;

    public ClipImageProcessor(int width, int height) {
        this.mWidth = width;
        this.mHeight = height;
    }

    public ClipImageProcessor(int width, int height, float pivotXRate, float pivotYRate) {
        this(width, height);
        this.mPivotXRate = pivotXRate;
        this.mPivotYRate = pivotYRate;
    }

    @Override
    public Drawable process(Drawable drawable) {
        return new SpecifiedSizeCropByPivotProcessor(this.mWidth, this.mHeight, this.mPivotXRate, this.mPivotYRate).process(drawable);
    }
}
