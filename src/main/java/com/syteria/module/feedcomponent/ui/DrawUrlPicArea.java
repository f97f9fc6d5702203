/*
 * Loads a picture by URL through ImageLoader, clipped to the requested width and height, and draws
 * whichever drawable the area currently holds as one feed sub-area. Each of the three load methods
 * stores the size, builds clip options and keeps whatever loadImage returns at once. The listener
 * built in the constructor is passed to every load and can write a finished image in later through
 * the static setDrawable. recycle drops the drawable, so draw paints nothing until a load or the
 * listener supplies a new one.
 */
package com.syteria.module.feedcomponent.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import com.syteria.adapter.feedcomponent.RecycleableWrapper;
import com.syteria.proxy.feedcomponent.FeedGlobalEnv;
import com.syteria.proxy.feedcomponent.model.FeedPictureInfo;
import com.tencent.component.media.image.ImageLoader;
import com.tencent.component.media.image.ImageProcessor;

import unnamed.DrawUrlPicImageListener;

/**
 * 图片section控件
 */
public class DrawUrlPicArea extends SubArea implements RecycleableWrapper
{

	/**
	 * Null before the first load, after recycle, or when loadImage returns nothing; draw skips
	 * painting in those cases.
	 */
	private android.graphics.drawable.Drawable drawable;
	/**
	 * One listener per area, created in the constructor and reused by every load call.
	 */
	private ImageLoader.ImageLoadListener loadListener;

	// 供图片加载回调写入加载完成的图片
	public static Drawable setDrawable(DrawUrlPicArea area, Drawable drawable)
	{
		// Only the field is replaced; the new image appears on the next draw.
		area.drawable = drawable;
		return drawable;
	}

	public DrawUrlPicArea()
	{
		// Passing this lets the listener reach the area when it calls setDrawable.
		this.loadListener = new DrawUrlPicImageListener(this);
	}

	public void loadPicture(FeedPictureInfo pic, int w, int h)
	{
		this.width = w;
		this.height = h;
		String url = pic.getPicUrl().url;
		ImageLoader.Options options = ImageLoader.Options.obtain();
		// The processor comes from the picture info, so each picture can carry its own image
		// transformation.
		options.processor = pic.getProcessor();
		options.clipWidth = w;
		options.clipHeight = h;
		// Clipping is enabled with the area's own size, so a call with w=200 and h=150 asks the
		// loader for a 200x150 clip.
		options.clipEnabled = true;
		this.drawable = ImageLoader.getInstance(FeedGlobalEnv.getContext()).loadImage(url, this.loadListener, options);
	}

	public void loadUrlWithProcessor(String url, int w, int h, ImageProcessor processor)
	{
		this.width = w;
		this.height = h;
		ImageLoader.Options options = ImageLoader.Options.obtain();
		options.processor = processor;
		options.clipWidth = w;
		options.clipHeight = h;
		options.clipEnabled = true;
		this.drawable = ImageLoader.getInstance(FeedGlobalEnv.getContext()).loadImage(url, this.loadListener, options);
	}

	/**
	 * Same steps as loadUrlWithProcessor, but the processor is left as Options.obtain() supplies
	 * it.
	 */
	public void loadUrl(String url, int w, int h)
	{
		this.width = w;
		this.height = h;
		ImageLoader.Options options = ImageLoader.Options.obtain();
		options.clipWidth = w;
		options.clipHeight = h;
		options.clipEnabled = true;
		this.drawable = ImageLoader.getInstance(FeedGlobalEnv.getContext()).loadImage(url, this.loadListener, options);
	}

	@Override
	public boolean draw(Canvas canvas, Paint paint)
	{
		if (this.drawable != null)
		{
			// The drawable is stretched to the size stored by the last load call.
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
	 * The arguments are ignored; the size comes only from the load methods.
	 */
	@Override
	public void setSize(int width, int height)
	{

	}

	@Override
	public void recycle()
	{
		// Nothing stops a pending load, so its listener may still set a drawable afterwards.
		this.drawable = null;
	}

	@Override
	public void onAreaChanged()
	{

	}

}
