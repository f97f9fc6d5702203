// Stand-in for the image loader library's processor (com.tencent.component.media.image.processor.CircleProcessor): cuts the largest centred circle out of the image.
package com.tencent.component.media.image.processor;

import android.graphics.BitmapShader;
import android.graphics.Matrix;
import android.graphics.Shader;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.tencent.component.media.image.ImageProcessor;
import com.tencent.component.media.image.drawable.SpecifiedBitmapDrawable;

public class CircleProcessor extends ImageProcessor {

    public Drawable process(Drawable drawable) {
        Bitmap src = bitmapOf(drawable);
        if (src == null) {
            return drawable;
        }
        int size = Math.min(src.getWidth(), src.getHeight());
        Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        BitmapShader shader = new BitmapShader(src, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        matrix.setTranslate(-(src.getWidth() - size) / 2f, -(src.getHeight() - size) / 2f);
        shader.setLocalMatrix(matrix);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(shader);
        new Canvas(out).drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return new SpecifiedBitmapDrawable(out);
    }
}
