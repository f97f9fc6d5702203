// Stand-in for the image loader library's processor (com.tencent.component.media.image.processor.OvalProcessor): cuts the image to the oval that fills it.
package com.tencent.component.media.image.processor;

import android.graphics.BitmapShader;
import android.graphics.Shader;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.tencent.component.media.image.ImageProcessor;
import com.tencent.component.media.image.drawable.SpecifiedBitmapDrawable;

public class OvalProcessor extends ImageProcessor {

    public Drawable process(Drawable drawable) {
        Bitmap src = bitmapOf(drawable);
        if (src == null) {
            return drawable;
        }
        Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(src, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(out).drawOval(new RectF(0, 0, src.getWidth(), src.getHeight()), paint);
        return new SpecifiedBitmapDrawable(out);
    }
}
