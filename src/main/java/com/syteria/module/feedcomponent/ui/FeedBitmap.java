/*
 * Holds an off-screen ARGB_4444 bitmap with a Canvas that draws into it, in one of two heights set
 * by BitmapManager. The width is fixed from the screen width, and reset() zeroes the offset, pos
 * and dirty bookkeeping without touching the pixels.
 */
package com.syteria.module.feedcomponent.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.syteria.proxy.feedcomponent.util.FeedUIHelper;

/**
 * 用于画信息流变化的小双缓bitmap
 */
public final class FeedBitmap
{
	/**
	 * Computed once at class load: screen width minus 10 dp.
	 */
	public static final int BITMAP_WIDTH = AreaManager.screenWidth - FeedUIHelper.dpToPx(10f);
	public boolean dirty;
	protected int pos;
	int height;
	public int offset;
	protected int type;
	protected Bitmap bitmap;
	Canvas canvas;

	/**
	 * @param type
	 *            1:大的 2:小的
	 */
	protected FeedBitmap(int type)
	{
		this.type = type;
		// Type 1 uses the large height and type 2 the small one; any other value returns early
		// with a null bitmap and canvas and a height of 0.
		switch (type)
		{
			case 1:
				this.height = BitmapManager.largeBitmapSize;
				this.bitmap = Bitmap.createBitmap(BITMAP_WIDTH, BitmapManager.largeBitmapSize, Bitmap.Config.ARGB_4444);
				break;
			case 2:
				this.height = BitmapManager.smallBitmapSize;
				this.bitmap = Bitmap.createBitmap(BITMAP_WIDTH, BitmapManager.smallBitmapSize, Bitmap.Config.ARGB_4444);
				break;
			default:
				return;
		}
		this.canvas = new Canvas(this.bitmap);
		// Color 0 is fully transparent, so the new bitmap starts clear.
		this.canvas.drawColor(0);
	}

	public Bitmap getBitmap()
	{
		return this.bitmap;
	}

	public Canvas getCanvas()
	{
		return this.canvas;
	}

	public int getHeight()
	{
		return this.height;
	}

	public void reset()
	{
		this.offset = 0;
		this.dirty = false;
		this.pos = 0;
	}
}
