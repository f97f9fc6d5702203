// Stand-in for the image loader library's processor (com.tencent.component.media.image.processor.RoundCornerProcessor): rounds the image's corners (one radius, or radii for top-left, top-right, bottom-right, bottom-left).
package com.tencent.component.media.image.processor;

import android.graphics.BitmapShader;
import android.graphics.Path;
import android.graphics.Shader;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.tencent.component.media.image.ImageProcessor;
import com.tencent.component.media.image.drawable.SpecifiedBitmapDrawable;

public class RoundCornerProcessor extends ImageProcessor {

    private float[] mRadii;
    private ImageProcessor mPreProcessor;

    public RoundCornerProcessor(float radius) {
        mRadii = new float[] {radius, radius, radius, radius};
    }

    public RoundCornerProcessor(float[] radii) {
        mRadii = radii;
    }

    public RoundCornerProcessor(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        mRadii = new float[] {topLeft, topRight, bottomRight, bottomLeft};
    }

    public float getRadius() {
        return mRadii.length > 0 ? mRadii[0] : 0;
    }

    public void setRadius(float radius) {
        mRadii = new float[] {radius, radius, radius, radius};
    }

    public void setPreProcessor(ImageProcessor preProcessor) {
        mPreProcessor = preProcessor;
    }

    public Drawable process(Drawable drawable) {
        if (mPreProcessor != null) {
            drawable = mPreProcessor.process(drawable);
        }
        Bitmap src = bitmapOf(drawable);
        if (src == null) {
            return drawable;
        }
        float[] radii = new float[8];
        for (int i = 0; i < 4; i++) {
            float r = i < mRadii.length ? mRadii[i] : 0;
            radii[i * 2] = r;
            radii[i * 2 + 1] = r;
        }
        Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(src, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        Path path = new Path();
        path.addRoundRect(new RectF(0, 0, src.getWidth(), src.getHeight()), radii, Path.Direction.CW);
        new Canvas(out).drawPath(path, paint);
        return new SpecifiedBitmapDrawable(out);
    }
}
