/*
 * An image view that can show an animated GIF in place of its async image. setAsynGifImage
 * releases any previous drawable, creates an AutoGifDrawable and loads the URL with this view as
 * its callback. Each onGifInvalidate triggers invalidate, and onDraw paints the GIF when the
 * drawable reports drawing; otherwise it falls back to the inherited image. startGif, pauseGif and
 * clearGif act only on the current drawable.
 */
package com.syteria.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.media.image.ImageLoader;
import com.tencent.component.media.image.drawable.AutoGifDrawable;
import com.tencent.component.media.image.view.AsyncImageView;

import mqq.app.MobileQQ;

/**
 * 可自动显示GIF的AysncImageView
 * @see {@link com.tencent.component.media.image.view.AsyncImageView}
 */
public class AsynAutoGifImageView extends AsyncImageView implements AutoGifDrawable.AutoGifCallback {

	/**
	 * Last URL passed to setAsynGifImage, compared with the next URL to skip a reload.
	 */
	String gifUrl;
	AutoGifDrawable gifDrawable;
	AsynAutoGifImageViewCallback callback;
	
	public AsynAutoGifImageView(Context context) {
		super(context);
		if (NotDoVerifyClasses.a) {
			MobileQQ.class.getName();
		}
	}

	public AsynAutoGifImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public AsynAutoGifImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**设置GIF图片并异步绘制*/
	public void setAsynGifImage(String url, AsynAutoGifImageViewCallback callback){
		setAsynGifImage(url, callback, null);
	}

	/**
	 * As setAsynGifImage(url, callback), and the listener hears when the GIF has downloaded.
	 */
	public void setAsynGifImage(String url, AsynAutoGifImageViewCallback callback, AutoGifDrawable.GifDownloadCallBackListener listener){
		
		if(url == null){
			clearGif();
			return;
		}
		
		// A repeated URL is ignored only while a drawable exists, so calling this again after
		// clearGif loads the GIF anew.
		if(gifUrl != null && gifUrl.equals(url) && gifDrawable != null){
			//己显示一样的Gif, 不再设置
			return;
		}
		
    	gifUrl = url;
		this.callback = callback;
    	
    	ImageLoader.Options options = ImageLoader.Options.obtain();
		// The options are filled from this view's own async image state before the GIF is loaded
		// with them.
		getAsyncImageable().fillOptions(options);
		
		//释放前一个现存的gifDraw
		if(gifDrawable != null){
			gifDrawable.release();
		}
		
		gifDrawable = AutoGifDrawable.create();
		// Passing this as the callback routes the drawable's redraw requests to onGifInvalidate.
		gifDrawable.load(url, options, getContext(), this, listener);
    }
	
	@Override
	protected void onDraw(Canvas canvas) {
		
		boolean drawGif = false;
		
		if(gifDrawable != null){
			drawGif = gifDrawable.draw(canvas, getWidth(), getHeight());
		}
		
		//如果显示了Gif图片,就不执行onDraw(canvas)
		//简单来说,就是gif优先绘制,其次才是asyncImageView
		if(!drawGif){
			super.onDraw(canvas);
		}
    }

	public void startGif() {
		if (gifDrawable != null) {
			gifDrawable.startGif();
		}
	}

	public void clearGif() {
		if(gifDrawable != null){
			gifDrawable.release();
			this.gifDrawable = null;
			this.callback = null;
		}
	}
	
	public void pauseGif() {
		if(gifDrawable != null){
			gifDrawable.pause();
		}
	}

	/** The GIF being shown; null before one is set and after clearGif. */
	public AutoGifDrawable getGifImage() {
		return gifDrawable;
	}

	@Override
	public void onGifInvalidate() {
		// Schedules a redraw, so onDraw asks the drawable to paint again.
		invalidate();
	}

	public interface AsynAutoGifImageViewCallback {
		
	}
}
