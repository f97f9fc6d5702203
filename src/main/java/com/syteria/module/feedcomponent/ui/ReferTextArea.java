/*
 * A feed text area that sets its layout's link color from linkColor just before each draw and then
 * lets the inherited drawing run; updateLayout measures it again.
 */
package com.syteria.module.feedcomponent.ui;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class ReferTextArea extends FeedTextArea {
	
	public ReferTextArea(int id) {
		super(id);
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
	}
	
	/**
	 * Measures the text again with the current settings, wrapping its width.
	 */
	public void updateLayout() {
		measure(-2, 0);
	}

	@Override
	public boolean draw(Canvas canvas, Paint paint) {
		// This is set on every draw, so a linkColor changed after layout still takes effect on the
		// next paint.
		layout.setLinkColor(linkColor);
		return super.draw(canvas, paint);
	}
}
