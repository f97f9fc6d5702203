/*
 * Clips an ExtendImageView's drawing to a rounded rectangle. setRadius stores the radius and
 * requests a layout. onLayout rebuilds the clip path when the size changes or the path has been
 * cleared, and onDraw clips the canvas to that path around the superclass drawing.
 */
package com.syteria.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

/**
 * 带裁切圆角的imageView
 */
public class RoundRectExtentImageView extends ExtendImageView {

	/**
	 * 圆角半径
	 */
	private int radius;

	private Path clipPath;

	private int viewWidth;

	private int viewHeight;

	public RoundRectExtentImageView(Context context) {
		super(context);
	}

	public RoundRectExtentImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public RoundRectExtentImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@SuppressLint("DrawAllocation")
	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		final int width = getWidth();
		final int height = getHeight();
		// The path is rebuilt only when the size changes or setRadius has cleared it, so an
		// ordinary layout pass allocates no new Path.
		if (width != viewWidth || height != viewHeight || clipPath == null) {
			viewWidth = width;
			viewHeight = height;
			int shortLine = Math.min(viewWidth, viewHeight);
			int radius = this.radius;
			// The radius is capped at half the shorter side, so a radius of 40 on a 60x100 view
			// becomes 30, which rounds the short ends fully.
			if (radius * 2 > shortLine) {
				radius = shortLine / 2;
			}
			clipPath = new Path();
			// A zero radius gives a plain rectangle.
			if (radius == 0) {
				clipPath.addRect(0, 0, viewWidth, viewHeight, Path.Direction.CCW);
			} else {
				clipPath.addRoundRect(new RectF(0, 0, viewWidth, viewHeight), radius, radius, Path.Direction.CCW);
			}
		}
	}

	/**
	 * Negative input is treated as 0, and an unchanged value does no work.
	 */
	public void setRadius(int radius) {
		if (radius < 0) {
			radius = 0;
		}
		if (this.radius != radius) {
			this.radius = radius;
			clipPath = null;
			requestLayout();
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (clipPath != null) {
			// save and restore limit the clip to this view's own drawing.
			canvas.save();
			canvas.clipPath(clipPath);
			super.onDraw(canvas);
			canvas.restore();
		}
	}
}
