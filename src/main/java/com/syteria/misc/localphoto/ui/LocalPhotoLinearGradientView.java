package com.syteria.misc.localphoto.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Fills its whole area with the gradient set by setShader; nothing is drawn until one is set.
 */
public class LocalPhotoLinearGradientView extends View {
    private Paint paint = new Paint();
    private Shader shader;
    private float radius;

    public LocalPhotoLinearGradientView(Context context) {
        super(context);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public LocalPhotoLinearGradientView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LocalPhotoLinearGradientView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setShader(Shader shader) {
        this.shader = shader;
        this.paint.setShader(shader);
        invalidate();
    }

    public void setRadius(int radius) {
        this.radius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.shader != null) {
            canvas.drawRoundRect(0, 0, getWidth(), getHeight(), this.radius, this.radius, this.paint);
        }
    }
}
