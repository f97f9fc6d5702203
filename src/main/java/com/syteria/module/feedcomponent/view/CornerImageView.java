/*
 * Draws the image clipped to a rounded rectangle the size of the view, using per-corner radii from
 * setRadius. onDraw rebuilds one reused Path on each frame, clips the canvas to it and lets
 * AsyncImageView draw inside the clip.
 */
package com.syteria.module.feedcomponent.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;

import com.syteria.widget.AsyncImageView;

public class CornerImageView extends AsyncImageView {
    /**
     * Holds eight values, an x and y radius for each corner from top-left clockwise, as
     * Path.addRoundRect reads them; all zeros give square corners.
     */
    private float[] radius = new float[]{0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f};
    private RectF mTmpRectF = new RectF();
    private Path mPath;

    public CornerImageView(Context context) {
        super(context);
    }

    public CornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CornerImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setRadius(float[] radius) {
        this.radius = radius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (this.mPath == null) {
            this.mPath = new Path();
        }
        int count = canvas.save();
        try {
            Path path = this.mPath;
            RectF rect = this.mTmpRectF;
            rect.set(0.0f, 0.0f, (float) getWidth(), (float) getHeight());
            path.reset();
            path.addRoundRect(rect, this.radius, Path.Direction.CW);
            boolean needCipPath = true;
            // clipPath is not supported on hardware-accelerated canvases from API 11 to 17, so on
            // those the image is drawn unclipped.
            if (Build.VERSION.SDK_INT >= 11 && Build.VERSION.SDK_INT <= 17 && canvas.isHardwareAccelerated()) {
                needCipPath = false;
            }
            if (needCipPath) {
                canvas.clipPath(path);
            }
            super.onDraw(canvas);
        } catch (UnsupportedOperationException e) {
            super.onDraw(canvas);
        } finally {
            canvas.restoreToCount(count);
        }
    }
}
