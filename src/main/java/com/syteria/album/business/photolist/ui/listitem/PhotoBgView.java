/*
 * A plain View that paints a filled rectangle, optionally with rounded corners, as a background
 * layer beside the content. It can also draw a drawable at its bottom-right corner. initPaint
 * supplies the fill paint that onDraw uses. setRadiusType reads corner when it builds the radii,
 * so setCorner must come first. setShadowPadding insets the fill, setDrawable enables the overlay,
 * and refresh requests a redraw. Each draw strokes an outline over the whole view, then fills the
 * inset shape, then draws the overlay.
 */
package com.syteria.album.business.photolist.ui.listitem;

import com.syteria.R;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 作为背景控件，不能直接做为其他控件的背景，可以作为内容 和内容同一层
 */
public class PhotoBgView extends View {

    /*----圆角类型--------------------------------------------------*/
    // 无圆角
    public static final int TYPE_NONE = 0;
    // 上圆角
    public static final int TYPE_TOP = 1;
    // 下圆角
    public static final int TYPE_BOTTOM = 2;
    // 四角都有
    public static final int TYPE_ALL = 3;
    // 右圆角
    public static final int TYPE_RIGHT = 4;
    /*-----------------------------------------------------------*/

    /**
     * 圆角类型
     */
    public int radiusType = 0;
    /**
     * 圆角弧度
     */
    private float[] radii = new float[] { 0, 0, 0, 0, 0, 0, 0, 0 };
    /**
     * 圆角大小
     */
    private int corner = 0;
    /**
     * Rectangle用于做圆角用
     */
    private RectF shapeRect = new RectF();
    /**
     * 屏幕遮照
     */
    private Drawable overlayDrawable;
    /**
     * Created only by initPaint; onDraw fills with it.
     */
    private Paint fillPaint;
    /**
     * Turned on by setDrawable; the overlay is drawn only when this is true and the drawable is
     * non-null.
     */
    private boolean drawDrawable = false;
    /**
     * Created on the first draw and reset and reused for each path after that.
     */
    private Path clipPath;
    /**
     * Insets in pixels that shrink the filled rectangle from each side; all start at 0.
     */
    int shadowLeft = 0;
    int shadowTop = 0;
    int shadowRight = 0;
    int shadowBottom = 0;

    public PhotoBgView(Context context) {
        super(context);
    }

    public PhotoBgView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoBgView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 初始化画笔
     *
     * @param color 填充颜色
     */
    public void initPaint(int color) {
        fillPaint = new Paint();
        fillPaint.setColor(color);
        fillPaint.setAntiAlias(true);
    }

    /**
     * 重置样式
     */
    public void resetStyle() {
        // The corner is zeroed before the type, so the radii are rebuilt from 0. The drawable is
        // kept but no longer drawn.
        setCorner(0);
        setRadiusType(0);
        setShadowPadding(0, 0, 0, 0);
        setIsDrawDrawable(false);
    }
    /**
     * 设置圆角的弧度
     *
     * @param radii
     */
    public void setRadius(float[] radii) {
        // Replaces the radii directly, as x/y pairs for top-left, top-right, bottom-right and
        // bottom-left. A later setRadiusType overwrites them, and with radiusType 0 they still
        // shape the outline but not the fill.
        this.radii = radii;
    }

    /**
     * 设置圆角的大小
     *
     * @param corner
     */
    public void setCorner(int corner) {
        // This does not rebuild radii. For example, setRadiusType(3) followed by setCorner(8)
        // keeps the old corner size until setRadiusType is called again.
        this.corner = corner;
    }

    /**
     * 设置圆角类型
     *
     * @param type
     */
    public void setRadiusType(int type) {
        radiusType = type;
        // For example, corner 8 with type 4 gives {0,0,8,8,8,8,0,0}, which rounds only the
        // top-right and bottom-right corners. An unknown type keeps the previous radii, and since
        // it is non-zero, the fill is still rounded with them.
        switch (type) {
            case 0: // 没圆角
                radii = new float[] { 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f };
                break;
            case 1: // 上圆角
                radii = new float[] { corner, corner, corner, corner, 0f, 0f, 0f, 0f };
                break;
            case 2: // 下圆角
                radii = new float[] { 0f, 0f, 0f, 0f, corner, corner, corner, corner };
                break;
            case 3: // 四个角都是圆角
                radii = new float[] { corner, corner, corner, corner, corner, corner, corner, corner };
                break;
            case 4: // 右圆角
                radii = new float[] { 0f, 0f, corner, corner, corner, corner, 0f, 0f };
                break;
        }
    }

    /**
     * 设置drawable如果为null 则不会绘制
     */
    public void setDrawable(Drawable drawable) {
        overlayDrawable = drawable;
        // Drawing is enabled even when the drawable is null; onDraw checks for null separately.
        drawDrawable = true;
    }

    public void refresh() {
        this.invalidate();
    }

    /**
     * 是否绘制给定drawable
     */
    public void setIsDrawDrawable(boolean isDraw) {
        this.drawDrawable = isDraw;
    }

    /**
     * 由于图层不是view的一部分所以做内凹处理。
     *
     * @param shadowLeft
     *            左偏移
     * @param shadowTop
     *            上偏移
     * @param shadowRight
     *            右偏移
     * @param shadowBottom
     *            下偏移
     */
    public void setShadowPadding(int shadowLeft, int shadowTop, int shadowRight, int shadowBottom) {
        this.shadowLeft = shadowLeft;
        this.shadowTop = shadowTop;
        this.shadowRight = shadowRight;
        this.shadowBottom = shadowBottom;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (clipPath == null) {
            clipPath = new Path();
        }

        // Saved so that the translate for the overlay is undone, even if drawing throws.
        int count = canvas.save();
        try {
            // Path用于做圆角的Path轨迹
            Path path = this.clipPath;
            RectF rect = this.shapeRect;
            RectF clipRect = new RectF();

            Paint defPaint = new Paint();
            int color = getResources().getColor(R.color.qz_color_FFe7e7de);
            defPaint.setColor(color);
            defPaint.setStyle(Paint.Style.STROKE);
            defPaint.setAntiAlias(true);

            path.reset();
            // The outline covers the full width from y = 2 to the bottom and always uses radii,
            // whatever radiusType is.
            clipRect.set(0, 2, this.getWidth(), this.getHeight());
            path.addRoundRect(clipRect, radii, Path.Direction.CW);

            canvas.drawPath(path, defPaint);

            // For example, a 100x50 view with insets 2, 2, 2 and 4 fills from (2,2) to (98,46).
            rect.set(shadowLeft, shadowTop, this.getWidth() - shadowRight, this.getHeight() - shadowBottom);

            path.reset();

            if (radiusType == 0) // 表示不考虑圆角
            {
                path.addRect(rect, Path.Direction.CW); //默认方向顺时针
            } else {
                path.addRoundRect(rect, radii, Path.Direction.CW); //如果有圆角，就增加路径
            }
            canvas.drawPath(path, fillPaint);

            super.onDraw(canvas);

            if (overlayDrawable != null && drawDrawable) {
                RectF mBounds = new RectF();
                clipPath.computeBounds(mBounds, true);
                ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) this.getLayoutParams();

                // 将drawable绘制在右下角
                float fadeInIconRight = this.getWidth() - this.getPaddingRight()
                        - overlayDrawable.getIntrinsicWidth();
                float fadeInIconBottom = this.getHeight() - this.getPaddingBottom()
                        - overlayDrawable.getIntrinsicHeight();
                // The drawable's intrinsic box ends at the right and bottom padding edges. For
                // example, width 100, right padding 4 and intrinsic width 20 place it at x = 76.
                canvas.translate(fadeInIconRight, fadeInIconBottom);

                overlayDrawable.setBounds(0, 0, overlayDrawable.getIntrinsicWidth(), overlayDrawable.getIntrinsicHeight());
                overlayDrawable.draw(canvas);

            }
        } catch (UnsupportedOperationException e) {
            // If that exception is thrown, only the default View drawing runs for this frame.
            super.onDraw(canvas);
        } finally {
            // The canvas is restored on every path, including after the exception.
            canvas.restoreToCount(count);
        }

    }
}
