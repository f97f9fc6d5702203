/*
 * Draws a line of text through FeedTextArea and, right after it, an optional location icon that is
 * either plain or highlighted. measure stores the text width in contentOffset as the icon's left
 * edge, so measure must run before draw. The drawables and their scaled sizes are static and
 * shared by every instance.
 */
package com.syteria.module.feedcomponent.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import com.syteria.adapter.feedcomponent.AdapterConst$UI;
import com.syteria.adapter.feedcomponent.FeedResources;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.FLog;
import com.syteria.proxy.feedcomponent.FeedGlobalEnv;

import mqq.app.MobileQQ;

/**
 * 时间、LBS文字区域
 *
 */
public class TimeLbsArea extends FeedTextArea {
    /**
     * 是否显示LBS信息
     */
    boolean showLbsIcon;
    /**
     * 是否显示高亮的LBS信息
     */
    boolean showLbsHighlight;
    /**
     * LBS图标绘制的横向起点
     */
    int contentOffset;

    static Drawable lbsIcon, lbsIconHighlight;
    final static float lbsTextSize;

    /**
     * LBS图标距离content部分左边距
     */
    final static int iconMarginLeft;

    final static int iconHeight, iconWidth;

    static {
        // A failed load is only logged and leaves the drawable null; draw checks for null before
        // using either icon.
        try {
            lbsIcon = FeedResources.getDrawable(560);
            lbsIconHighlight = FeedResources.getDrawable(562);

        } catch (Exception e) {
            FLog.d("TimeLbsArea", "", e);
        }
        // Sizes are truncated to int after scaling: at font scale 1.5 the margin is 7 (7.5
        // truncated), the height 12 and the width 15.
        iconMarginLeft = (int) (5 * FeedGlobalEnv.getInstance().getFontScale());
        iconHeight = (int) (8 * FeedGlobalEnv.getInstance().getFontScale());
        iconWidth = (int) (10 * FeedGlobalEnv.getInstance().getFontScale());
        lbsTextSize = FeedResources.getDimension(276);
    }

    public TimeLbsArea() {
        super(13);
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void measure(int wSpec, int hSpec) {
        int specMode = View.MeasureSpec.getMode(wSpec);
        int specSize = View.MeasureSpec.getSize(wSpec);
        contentOffset = wSpec;
        if (specMode == View.MeasureSpec.EXACTLY || (specMode == View.MeasureSpec.UNSPECIFIED && specSize > 0)) {
            contentOffset = specSize - iconMarginLeft - iconWidth;
        }
        // The text is measured with a fixed -2 width spec rather than wSpec. Its resulting width
        // then becomes the icon's x origin, and the height never drops below the shared icon size.
        super.measure(-2, hSpec);
        contentOffset = this.width;
        this.height = Math.max(this.height, AdapterConst$UI.iconSize);
    }

    /**
     * Highlight wins when both flags are set. At font scale 1 and a text width of 100, the icon
     * spans x 105 to 115 and y 0 to 8.
     */
    @Override
    public boolean draw(Canvas canvas, Paint paint) {
        super.draw(canvas, paint);
        // draw lbs information
        if (showLbsHighlight && lbsIconHighlight != null) {
            lbsIconHighlight.setBounds(contentOffset + iconMarginLeft, 0, contentOffset + iconMarginLeft + iconWidth, iconHeight);
            lbsIconHighlight.draw(canvas);
        } else if (showLbsIcon && lbsIcon != null) {
            lbsIcon.setBounds(contentOffset + iconMarginLeft, 0, contentOffset + iconMarginLeft + iconWidth, iconHeight);
            lbsIcon.draw(canvas);
        }
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event, SubAreaShell delegateArea, boolean outsideArea) {

        // Shifts the touch x right by the icon margin plus the icon width (15 at scale 1) before
        // passing the event to the text area's handler.
        event.offsetLocation(iconMarginLeft + iconWidth, 0);
        return super.onTouchEvent(event, delegateArea, outsideArea);
    }
}
