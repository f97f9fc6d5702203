/*
 * A plain view whose whole look is the drawable set as its background at construction; onDraw adds
 * nothing beyond the default View drawing.
 */
package com.syteria.homepage.ui.component.newpanel;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.mobileqq.R;

/**
 * 分割线
 */
public class CommonBtmLine extends View {

    public CommonBtmLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundResource(R.drawable.common_panel_btm_line);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
