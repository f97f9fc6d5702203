/*
 * Draws a round badge that shows which part of a panorama is in view: a filled disc, a white ring
 * with a small triangle marking 12 o'clock, and a solid white wedge inside the ring. Callers drive
 * it through setDegreeChange, which stores the visible range, turns a horizontal offset into the
 * wedge width and requests a redraw. onDraw then recomputes the center and radius from the stored
 * width and paints the three layers in order, each on top of the last. setModeType has to be
 * called before setDegreeChange, since the mode is read only there. All layers share one Paint
 * whose color and style each step sets again.
 */
package com.syteria.feed.panorama.widget;

import com.syteria.R;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.syteria.util.ViewUtils;

/**
 * 全景图旋转球
 */
public class PanoramaBallView extends View{
    /**
     * Bounds of the wedge width in degrees: setDegreeChange maps the low end of its offset range
     * to 45 and the high end to 120.
     */
    private static final int ARC_OFFSET_ANGLE = 45;
    private static final int MAX_SWEEP_ANGLE = 120;

    /**
     * Starting size for both sides until a measure pass with EXACTLY or AT_MOST replaces it.
     */
    public static final int DEFAULT_WIDTH = ViewUtils.dpToPx(32.0F);
    public static final int DEFAULT_HEIGHT = ViewUtils.dpToPx(32.0F);

    private Paint paint;

    private int measuredWidth = DEFAULT_WIDTH;
    private int measuredHeight = DEFAULT_HEIGHT;

    private int radius;
    private int centerPosition;

    /**
     * Degrees added to the wedge's 12 o'clock position; drawProgress clamps the result when
     * totalAngle is below 360.
     */
    private int startAngle = 0;
    private int endAngle = 0;
    /**
     * Span of the ring, centred on 12 o'clock; 360 draws a closed ring and turns off the wedge
     * clamping.
     */
    private int totalAngle = 360; // 角度总和

    private  int ballColor;

    private float sweepDegrees; // 圆弧扫描的角度

    private int modeType; // 全景图类型

    public PanoramaBallView(Context context) {
        super(context);
        init(context);
    }

    public PanoramaBallView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        paint = new Paint();
        paint.setAntiAlias(true);
        ballColor = context.getResources().getColor(R.color.panorama_ball_color);
    }

    public void setModeType(int modeType) {
        this.modeType = modeType;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
    }

    // 测量结果会被保存，作为下次测量的默认尺寸
    private int measureWidth(int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int val = MeasureSpec.getSize(measureSpec);
        // Under AT_MOST the size is compared with the stored value rather than the default, so
        // across passes it can only shrink; UNSPECIFIED returns whatever was stored last.
        if (mode == MeasureSpec.EXACTLY) {
            measuredWidth = val;
        } else if (mode == MeasureSpec.AT_MOST) {
            measuredWidth = Math.min(val, measuredWidth);
        }
        return measuredWidth;
    }

    private int measureHeight(int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int val = MeasureSpec.getSize(measureSpec);
        if (mode == MeasureSpec.EXACTLY) {
            measuredHeight = val;
        } else if (mode == MeasureSpec.AT_MOST) {
            measuredHeight = Math.min(val, measuredHeight);
        }
        return measuredHeight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Only the width sets the geometry. With 96 px the center is 48 and the radius is 48 - 16
        // = 32, which leaves a 16 px margin for the triangle and the wedge inset.
        centerPosition = measuredWidth / 2;
        radius = centerPosition - measuredWidth / 6;
        drawBackground(canvas);
        drawRing(canvas);
        drawProgress(canvas);
    }

    private void drawBackground(Canvas canvas) {
        paint.setColor(ballColor);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(measuredWidth / 2, measuredWidth / 2, measuredWidth / 2, paint);
    }

    private void drawRing(Canvas canvas) {
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        RectF oval1 = new RectF(centerPosition - radius, centerPosition - radius, centerPosition + radius, centerPosition + radius);
        // Android angles start at 3 o'clock and run clockwise, so -90 is 12 o'clock; with
        // totalAngle 180 the arc runs from -180 to 0, the upper half.
        canvas.drawArc(oval1, -90 - totalAngle / 2, totalAngle, false, paint);
        paint.setStyle(Paint.Style.FILL);
        Path path = new Path();
        // The pointer sits in the margin above the ring: with a 16 px margin, sideWidth is 8 and
        // sideHeight 4, so the apex is at y = 8 and the base spans x 44 to 52 at y = 16.
        int sideWidth = (centerPosition - radius) / 2;
        int sideHeight = sideWidth / 2;
        path.moveTo(centerPosition, centerPosition - radius - sideWidth);
        path.lineTo(centerPosition - sideHeight, centerPosition - radius);
        path.lineTo(centerPosition + sideHeight, centerPosition - radius);
        path.close();
        canvas.drawPath(path, paint);

    }

    private void drawProgress(Canvas canvas) {
        int sideWidth = (centerPosition - radius) / 2;
        // Inset by sideWidth so the wedge stays inside the ring, giving radius 24 in the 96 px
        // example.
        RectF oval2 = new RectF(centerPosition - radius + sideWidth, centerPosition - radius + sideWidth, centerPosition + radius - sideWidth, centerPosition + radius - sideWidth);// 设置区域范围
        paint.setColor(Color.WHITE);
        float startAngle = -90.0f - sweepDegrees / 2;// 这里startAngle保持默认在12点位置
        startAngle += this.startAngle;
        // Keeps the wedge inside the ring's span. Example: totalAngle 180, sweep 60, offset 100
        // gives a start of -120 + 100 = -20; its end at 40 passes 0, so the start becomes -60.
        if (totalAngle != 360) {
            if (startAngle < -90 - totalAngle / 2) {
                startAngle = -90 - totalAngle / 2;
            }
            if (startAngle + sweepDegrees > totalAngle / 2 - 90) {
                startAngle = totalAngle / 2 - 90 - sweepDegrees;
            }
        }
        canvas.drawArc(oval2, startAngle, sweepDegrees, true, paint);//最后一个参数设置true得到实心圆弧
    }

    public void setDegreeChange(int totalDegrees, int startAngle, int endAngle, float xOffset){
        this.totalAngle = totalDegrees;
        this.startAngle = startAngle;
        this.endAngle = endAngle;
        if (modeType == 2) { // 圆弧的对应起始偏移角度为45 - 120
            // With the mode 2 constants, xOffset 0.122 gives 45 degrees and 1.0 gives 120; values
            // outside that range are not clamped.
            this.sweepDegrees = (xOffset - 0.122f) / (0.878f) * (MAX_SWEEP_ANGLE - ARC_OFFSET_ANGLE) + ARC_OFFSET_ANGLE;
        } else {
            // With these constants, xOffset 0.35 gives 45 degrees and 1.5 gives 120.
            this.sweepDegrees = (xOffset - 0.35f) / (1.15f) * (MAX_SWEEP_ANGLE - ARC_OFFSET_ANGLE) + ARC_OFFSET_ANGLE;
        }
        // postInvalidate rather than invalidate, so this setter can be called from a non-UI
        // thread.
        postInvalidate();
    }

    public int getStartAngle() {
        return startAngle;
    }

    public int getEndAngle() {
        return endAngle;
    }
}
