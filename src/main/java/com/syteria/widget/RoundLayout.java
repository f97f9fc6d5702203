/*
 * Draws a filled white circle behind the layout's content on a transparent background, so the
 * RelativeLayout appears as a round backdrop.
 */
package com.syteria.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RoundLayout extends RelativeLayout {
    private final Paint paint = new Paint();

    public RoundLayout(Context context) {
        this(context, null);
    }

    public RoundLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The paint is set up once here; the background is transparent so that only the circle shows.
     */
    public RoundLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setBackgroundColor(0x00000000);
        paint.setColor(0xffffffff);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Centre and radius both come from the width alone, so a 100x60 view gets a circle at
        // (50,50) with radius 50, which runs past the bottom edge.
        int center = getWidth() / 2;
        int radius = getWidth() / 2;
        canvas.drawCircle(center, center, radius, paint);
        // The circle is drawn before the superclass drawing, so it stays underneath.
        super.onDraw(canvas);
    }
}
