/*
 * Shows one line of text followed by a short label, which falls back to a fixed default string.
 * measure reserves room for the label and padding, then places the label just after the laid-out
 * text. draw paints the label vertically centred, then the text.
 */
package com.syteria.module.feedcomponent.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.FeedGlobalEnv;
import com.syteria.proxy.feedcomponent.util.FeedUIHelper;

import mqq.app.MobileQQ;

public class PlayBarUserArea extends FeedTextArea {
    String text;
    String label;
    public static final float textSize = AreaManager.fontSize12;
    public static final int backgroundColor = AreaManager.color1;
    public static final int margin = FeedUIHelper.toPx(10.0F);
    public static final int contentWidth = SinglePlayPicArea.defaultWidth - margin;

    int textX;
    int textY;

    public PlayBarUserArea() {
        super(33);
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
        super.setTextSize(textSize);
        super.setTextColor(backgroundColor);
        super.setMaxLines(1);
        label = "在玩";
    }

    /**
     * One pixel scaled by font scale and truncated: scale 1.5 gives 1.
     */
    static final int padding = (int) (1 * FeedGlobalEnv.getInstance().getFontScale());

    @Override
    public void measure(int width, int height) {
        // The width is used as plain pixels here: a width of 500 and a 30 px label leave 469 px
        // for the text.
        super.setMaxWidth(width - (int) paint.measureText(label) - padding);
        super.measure(-2, height);
        // The label starts one padding past the text's laid-out width.
        textX = super.getLayoutWidth() + padding;
    }
    @Override
    public boolean draw(Canvas canvas, Paint paint) {
        // Centres the baseline: height 40, ascent -28 and descent 8 give (40 - 8 + 28) / 2 = 30.
        // It uses the area's own paint, not the one passed in.
        int y = (int) ((super.getHeight() - this.paint.descent() - this.paint.ascent()) / 2) + textY;
        canvas.drawText(label, textX, y, this.paint);
        return super.draw(canvas, this.paint);
    }

    @Override
    public void setTextSafely(String text, int icon) {
        this.text = text;
        super.setTextSafely(text, icon);
    }

    public void setLabel(String label) {
        // Null or empty falls back to the default label; the layout catches up only at the next
        // measure.
        if (!TextUtils.isEmpty(label))
            this.label = label;
        else
            this.label = "在玩";
    }
}
