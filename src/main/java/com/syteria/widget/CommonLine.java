/*
 * A View created from XML attributes whose onDraw adds no drawing of its own to View's, so it
 * shows only what its attributes set up.
 */
package com.syteria.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class CommonLine extends View {
	
	public CommonLine(Context context, AttributeSet attrs) {
		super(context, attrs);
		if (NotDoVerifyClasses.enabled) {
			MobileQQ.class.getName();
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
	}

}
