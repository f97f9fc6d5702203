/*
 * Fills its bounds with the common_five_line colour, which the constructor sets as its background;
 * onDraw adds nothing to the default drawing.
 */
package com.syteria.widget;

import com.syteria.R;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

public class CommonBtmLine extends View {
	public CommonBtmLine(Context context, AttributeSet attrs) {
		super(context, attrs);
		setBackgroundColor(super.getResources().getColor(R.color.common_five_line));
	}

	@SuppressLint("DrawAllocation")
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
	}
}
