/*
 * Draws the avatar through the superclass, then may overlay a translucent black rectangle and
 * three white dots across the area's vertical middle. The drawable and paint are static, so all
 * instances share them, and they are created lazily when any instance first enables the indicator.
 */
package com.syteria.canvasui.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.syteria.canvasui.area.CanvasHost;
import com.syteria.canvasui.shell.LayoutAttrSet;
import com.syteria.module.feedcomponent.ui.AreaConst;

/**
 * 增强头像区域, 可在头像上叠加显示"更多"指示(半透明背景加三个圆点)
 */
public class CanvasEnhancedAvatarArea extends CanvasAvatarArea {
    private boolean mShowMoreIndicator = false;

    /**
     * Alpha 77 of 255 gives roughly 30% opacity.
     */
    private static Drawable indicatorBgDrawable;
    private static Paint dotPaint;

    public CanvasEnhancedAvatarArea(CanvasHost canvasHost, LayoutAttrSet layoutAttrSet) {
        super(canvasHost, layoutAttrSet);
    }

    public void setShowMoreIndicator(boolean showMoreIndicator) {
        mShowMoreIndicator = showMoreIndicator;

        if (mShowMoreIndicator) {
            if (indicatorBgDrawable == null) {
                indicatorBgDrawable = new ColorDrawable(Color.argb(77, 0, 0, 0));
            }

            if (dotPaint == null) {
                dotPaint = new Paint();
                dotPaint.setColor(Color.WHITE);
            }
        }
    }

    @Override protected void onDraw(Canvas canvas) {
        // The avatar is drawn first so that the overlay covers it.
        super.onDraw(canvas);

        if (mShowMoreIndicator) {
            indicatorBgDrawable.setBounds(0, 0, getMeasuredWidth(), getMeasuredHeight());
            indicatorBgDrawable.draw(canvas);

            // These values hold the full width and height. For a width of 100, the dots land at x
            // 25, 50 and 75.
            int centerX = getMeasuredWidth();
            int centerY = getMeasuredHeight();

            canvas.drawCircle(centerX / 4, centerY / 2, AreaConst.dp2, dotPaint);
            canvas.drawCircle(centerX / 2, centerY / 2, AreaConst.dp2, dotPaint);
            // Integer division runs before the multiply, so a width of 102 gives 25 * 3 = 75.
            canvas.drawCircle(centerX / 4 * 3, centerY / 2, AreaConst.dp2, dotPaint);
        }
    }
}
