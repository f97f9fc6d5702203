/*
 * A LinearLayout that paints an optional Drawable during its own onDraw, after the normal drawing.
 * Every constructor calls initBackground, which turns willNotDraw off. Without that, the layout
 * could skip onDraw and never paint the drawable. setBgDrawable only stores the drawable and does
 * not invalidate, so a new drawable appears on the next redraw.
 */
package com.syteria.module.feedcomponent.detail;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class LinearLayoutBg extends LinearLayout
{
	Drawable bgDrawable;
	public LinearLayoutBg(Context context) {
		super(context);
		// dalvik class verification hack
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
		{
			MobileQQ.class.getName();
		}
		initBackground();
	}
	public LinearLayoutBg(Context context, AttributeSet attrs) {
		super(context, attrs);
		initBackground();
	}
	public LinearLayoutBg(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initBackground();
	}
	void initBackground()
	{
		setWillNotDraw(false);
	}
	public void setBgDrawable(Drawable bg)
	{
		bgDrawable=bg;
	}
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// With no drawable set, only the normal drawing happens.
		if (bgDrawable==null)
		{
			return;
		}
		// The right and bottom edges are pulled in by the left and top padding. For example, width
		// 200, height 100, paddingLeft 10 and paddingTop 5 give bounds (10, 5, 190, 95).
		bgDrawable.setBounds(getPaddingLeft(), getPaddingTop(),
				getMeasuredWidth() - getPaddingLeft(), 
				getMeasuredHeight() - getPaddingTop());
		bgDrawable.draw(canvas);
	}	
}
