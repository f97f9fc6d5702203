/*
 * Draws a single line of permission text, optionally led by an icon picked from the visit
 * permission and followed by a hand-drawn ">" arrow. setPermissionInfo chooses the icon and the
 * text. When showIcon is set, draw shifts the text and arrow right past the icon. Both flags start
 * false.
 */
package com.syteria.module.feedcomponent.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.FeedGlobalEnv;
import com.syteria.proxy.feedcomponent.model.CellPermissionInfo;

import mqq.app.MobileQQ;

public class PermissionArea extends LightSingleLineTextArea {
    Drawable icon;
    boolean showIcon;
    boolean showArrow;

    public PermissionArea(int align) {
        super(align);
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    public void setPermissionInfo(CellPermissionInfo info) {
        // Cleared first so an icon from earlier info does not linger when the new permission has
        // none.
        icon = null;
        int iconId = FeedEnv.getInstance().getPermissionIcon(info.permission_visit);
        if (iconId != 0) {
            // Square icon that is dp2 smaller than the text line height.
            int size = textHeight - AreaManager.dp2;
            icon = FeedGlobalEnv.getContext().getResources().getDrawable(iconId);
            icon.setBounds(0, 0, size, size);
        } else {
            int size = textHeight;
        }
        super.setCellText(info.permission_info);
    }

    @Override
    public boolean draw(Canvas canvas, Paint paint) {
        if (clipRect == null) {
            clipRect = new Rect(0, 0, 0, 0);
        }
        if (icon != null && showIcon) {
            // The outer save keeps the shift past the icon for the text and arrow. The inner one
            // holds only the icon's dp1 downward nudge and is undone by the next restore.
            canvas.save();
            canvas.save();
            canvas.translate(0, AreaManager.dp1);
            icon.draw(canvas);
            canvas.restore();
            // The translate covers the icon's right edge plus the spacing, so the text and the
            // arrow's x both start after the icon.
            canvas.translate(icon.getBounds().right + FeedTextAreaEx.iconSpacing, 0);

            super.draw(canvas, paint);
            drawArrow(canvas);
            canvas.restore();
        } else {
            super.draw(canvas, paint);
            drawArrow(canvas);
        }
        // Returns true whatever the inherited draw reports.
        return true;
    }

    public void setShowIcon(boolean show) {
        showIcon = show;
    }

    public void setShowArrow(boolean show) {
        showArrow = show;
    }

    /**
     * A ">" after the text, half the text height tall, in the link colour.
     */
    void drawArrow(Canvas canvas) {
        // The arrow starts one icon spacing past the measured text. For textHeight 40, the strokes
        // run from (x, 10) to (x + 10, 20) to (x, 30). The paint's colour is put back afterwards
        // so later text keeps its own colour.
        if (showArrow && cell.text != null) {
            float x = paint.measureText(cell.text) + FeedTextAreaEx.iconSpacing;
            float half = textHeight / 4f;
            float middle = textHeight / 2f;
            int color = paint.getColor();
            paint.setColor(AreaManager.color3);
            canvas.drawLine(x, middle - half, x + half, middle, paint);
            canvas.drawLine(x + half, middle, x, middle + half, paint);
            paint.setColor(color);
        }
    }
}
