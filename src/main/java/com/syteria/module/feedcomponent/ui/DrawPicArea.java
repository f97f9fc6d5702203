/*
 * Draws a caller-supplied drawable stretched to a fixed width and height as one sub-area of a feed
 * item, and reports a tap back to its containing shell. setDrawable stores the drawable and size,
 * draw paints it from the canvas origin, and recycle drops the drawable so later draws paint
 * nothing until setDrawable runs again.
 */
package com.syteria.module.feedcomponent.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import com.syteria.adapter.feedcomponent.RecycleableWrapper;

/**
 * 图片section控件
 */
public class DrawPicArea extends SubArea implements RecycleableWrapper
{
	private android.graphics.drawable.Drawable drawable;

	/**
	 * 设置需要显示的图片
	 * 
	 * @param w
	 *            宽
	 * @param h
	 *            高
	 */
	public boolean setDrawable(android.graphics.drawable.Drawable d, int w, int h)
	{
		// A null drawable is rejected with false and leaves the previous drawable, width and
		// height untouched.
		if (d == null)
			return false;
		this.drawable = d;
		this.width = w;
		this.height = h;
		return true;
	}

	@Override
	public boolean draw(Canvas canvas, Paint paint)
	{
		if (this.drawable != null)
		{
			// Bounds are reset on every draw so the drawable fills exactly the stored width and
			// height starting at the canvas origin.
			this.drawable.setBounds(0, 0, this.width, this.height);
			this.drawable.draw(canvas);
		}
		return true;
	}

	@Override
	public int getHeight()
	{
		return this.height;
	}

	@Override
	public int getWidth()
	{
		return this.width;
	}

	/**
	 * The arguments are ignored; the size changes only through setDrawable.
	 */
	@Override
	public void setSize(int width, int height)
	{

	}

	@Override
	public boolean onTouchEvent(MotionEvent event, SubAreaShell shell, boolean long_press)
	{
		if ((event.getAction() == MotionEvent.ACTION_DOWN) || (event.getAction() == MotionEvent.ACTION_MOVE))
		{

		}
		else
		{
			// Only ACTION_UP notifies the shell of a click; down, move, cancel and outside do
			// nothing.
			if (event.getAction() == MotionEvent.ACTION_UP)
			{
				if (shell != null)
				{
					shell.notifyAreaClick(this, null);
				}
			}
			else if (event.getAction() == MotionEvent.ACTION_CANCEL)
			{
			}
			else if (event.getAction() == MotionEvent.ACTION_OUTSIDE)
			{
			}
		}
		// Every action is reported as consumed, including the ones that do nothing.
		return true;
	}

	@Override
	public void recycle()
	{
		this.drawable = null;
	}

	@Override
	public void onAreaChanged()
	{

	}

}
