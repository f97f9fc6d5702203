/*
 * Fills an isosceles triangle spanning the view's measured bounds, with the apex at the top center
 * when direction is 1 and at the bottom center for any other value. The color defaults to a
 * resource color loaded through the application-wide context rather than the passed one, and the
 * constructors that take a color then overwrite it.
 */
package com.syteria.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.mobileqq.R;

public class TriangleView extends View {

    // 三角形方向，1尖角朝上，其他值尖角朝下
    private int direction = 1;
    private int color;

    public TriangleView(Context context) {
        super(context);
        BaseApplicationImpl.getApplication();
        color = BaseApplicationImpl.getContext().getResources().getColor(R.color.qz_color_white_p100);
    }

    public TriangleView(Context context, int direction, int color) {
        super(context);
        BaseApplicationImpl.getApplication();
        // The resource color loaded here is replaced by the color argument two lines below.
        this.color = BaseApplicationImpl.getContext().getResources().getColor(R.color.qz_color_white_p100);
        this.direction = direction;
        this.color = color;
    }

    public TriangleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        BaseApplicationImpl.getApplication();
        color = BaseApplicationImpl.getContext().getResources().getColor(R.color.qz_color_white_p100);
    }

    public TriangleView(Context context, AttributeSet attrs, int direction, int color) {
        super(context, attrs);
        BaseApplicationImpl.getApplication();
        this.color = BaseApplicationImpl.getContext().getResources().getColor(R.color.qz_color_white_p100);
        this.direction = direction;
        this.color = color;
    }

    /**
     * The new color takes effect on the next draw, since invalidate is not called here.
     */
    public void setDrawColor(int color) {
        this.color = color;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.TRANSPARENT);

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);

        Path path = new Path();
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        if (direction == 1) {
            // With width 20 and height 10 the points are (10,0), (20,10) and (0,10); an odd width
            // rounds the apex x down, so width 21 still puts it at 10.
            path.moveTo(width / 2, 0);
            path.lineTo(width, height);
            path.lineTo(0, height);
        } else {
            // Mirror image of the upward case: the apex sits at the bottom center and the base
            // runs along the top edge.
            path.moveTo(width / 2, height);
            path.lineTo(width, 0);
            path.lineTo(0, 0);
        }
        path.close();
        canvas.drawPath(path, paint);
    }
}
