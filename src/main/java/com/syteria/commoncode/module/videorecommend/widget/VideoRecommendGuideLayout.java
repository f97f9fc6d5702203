/*
 * Draws an animated glow that sweeps left to right across the layout, faded by a gradient mask.
 * Sizes come from onMeasure via resetState, and the bitmaps are decoded again whenever the size
 * changes. startAnimation drives progress from 0 to either the full width or a short peek width
 * over two seconds. The static setProgress and refreshLayout let outside listeners push each new
 * value and trigger a redraw. onDraw turns progress into the glow's position and vertical inset,
 * draws it into an offscreen layer, masks it and copies the layer onto the view.
 */
package com.syteria.commoncode.module.videorecommend.widget;

import com.syteria.R;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import com.syteria.util.QZLog;
import com.syteria.util.ViewUtils;

import unnamed.GuideAnimatorUpdateListener;
import unnamed.GuideAnimatorListener;

public class VideoRecommendGuideLayout extends RelativeLayout{
	/**
	 * Smallest vertical inset onDraw allows, 5dp in pixels.
	 */
	private static final int MIN_OFFSET = ViewUtils.dpToPx(5.0F);
	private static final int BASE_OFFSET = ViewUtils.dpToPx(7.0F);
	private Paint bitmapPaint = new Paint();
	private Paint maskPaint;
	/**
	 * progress is the glow's right edge in pixels; verticalInset shrinks the glow's height once it
	 * is fully visible.
	 */
	private int viewWidth,fullWidth, progress, verticalInset, peekWidth;
	Bitmap maskBitmap,guideBitmap;
	
	public static int setProgress(VideoRecommendGuideLayout layout, int progress) {
		layout.progress = progress;
		return progress;
	}

	public static void refreshLayout(VideoRecommendGuideLayout layout) {
		layout.refreshView();
	}
	public VideoRecommendGuideLayout(Context paramContext) {
		this(paramContext, null);
	}
	
	
	public VideoRecommendGuideLayout(Context paramContext, AttributeSet paramAttributeSet){
		this(paramContext, paramAttributeSet, 0);
	}
	
	
	public VideoRecommendGuideLayout(Context paramContext,
			AttributeSet paramAttributeSet, int paramInt) {
		super(paramContext, paramAttributeSet, paramInt);
		bitmapPaint.setAntiAlias(true);
		bitmapPaint.setColor(0xffffffff);
		maskPaint = new Paint();
		maskPaint.setAntiAlias(true);
		maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
	}
	
	public void resetState(){
		viewWidth = getWidth();
		// Peek target is 7 pixels plus 7dp, much shorter than fullWidth.
		peekWidth = (7 + BASE_OFFSET);
		fullWidth = viewWidth;
		progress = 0;
	}

	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Decodes only for a real, changed size; the glow is half the view width, the mask matches
		// the full view.
		if(w!=0 && h!=0 && (w!=oldw || h!=oldh)){
			guideBitmap = decodeScaledBitmap(getResources(),
				 R.drawable.qz_glow_guide_video, getWidth() / 2,
			     getHeight()); // 光效位图
			maskBitmap = decodeScaledBitmap(getResources(),
					R.drawable.qz_mask_h_gradient_videoposttab,
					getWidth(), getHeight()); // 蒙版遮罩层位图
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Runs on every measure, which also resets progress to 0.
		resetState();
		
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Inset falls as progress grows: with viewWidth 1080 and progress 200, 1080/1.7 − 340 ≈
		// 295 px, clamped to at least MIN_OFFSET.
		int offset = (int) (viewWidth / 1.7 - (progress * 1.7));
		if(offset>MIN_OFFSET){
           verticalInset = offset;
		}else{
		   verticalInset = MIN_OFFSET;
		}
		if(guideBitmap != null) {
			// Drawing into a separate layer lets the DST_IN mask trim only the glow, not what the
			// parent already drew beneath.
			Bitmap localBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
			Canvas localCanvas = new Canvas(localBitmap);
			Rect src = null;
			RectF dst = null;
			// While the glow is still entering, only its rightmost progress columns are drawn at
			// the left edge, full height; after that the whole glow sits in a strip ending at
			// progress, inset top and bottom.
			if (progress < guideBitmap.getWidth()) {
				src = new Rect(guideBitmap.getWidth() - progress, 0, guideBitmap.getWidth(),
						guideBitmap.getHeight());
				dst = new RectF(0, 0, progress, getHeight());
			} else {
				dst = new RectF(progress - guideBitmap.getWidth(), (float) verticalInset, progress,
						(float) (getMeasuredHeight() - verticalInset));
			}
			localCanvas.drawBitmap(guideBitmap, src, dst, null);
			RectF dst2 = new RectF(0, 0, getWidth(), getHeight());
			// DST_IN keeps glow pixels only where the mask is opaque, scaled by the mask's alpha.
			localCanvas.drawBitmap(maskBitmap, null, dst2, maskPaint);
			canvas.drawBitmap(localBitmap, 0, 0, bitmapPaint);
		}
		
	}

	public void startAnimation(boolean isExpandNum){
		resetState();
		ValueAnimator localValueAnimator = ValueAnimator.ofInt(new int[]{
				0, isExpandNum?fullWidth:peekWidth });
		localValueAnimator.setDuration(2000L);
		localValueAnimator.setInterpolator(new LinearInterpolator());
		localValueAnimator.start();
		localValueAnimator.addUpdateListener(new GuideAnimatorUpdateListener(this));
		localValueAnimator.addListener(new GuideAnimatorListener(this));
	}
	private void refreshView() {
		// invalidate may only run on the main thread; other threads must use postInvalidate.
		if (Looper.getMainLooper() == Looper.myLooper()) {
			invalidate();
		}else{
			postInvalidate();
		}
	}

	/**
	 * 计算解析图片时使用的采样率
	 */
	private static int calculateInSampleSize(BitmapFactory.Options options, int screenWidth,
			int screenHeight) {

		int height = options.outHeight;
		int width = options.outWidth;
		int inSampleSize = 1;

		// Picks the largest power of two that still leaves both decoded sides above the target: a
		// 4000x2000 image for 500x500 gives 2, so it decodes at 2000x1000.
		if (height > screenHeight || width > screenWidth) {

			final int halfHeight = height / 2;
			final int halfWidth = width / 2;
			
			while ((halfHeight / inSampleSize) > screenHeight
					&& (halfWidth / inSampleSize) > screenWidth)

				inSampleSize *= 2;
		}

		return inSampleSize;
	}

	/**
	 * 缩放位图
	 */
	private static Bitmap scaleBitmap(Bitmap bitmap, int wantedWidth, int wantedHeight) {

		// Stretches to the exact size wanted, without filtering, whatever the aspect ratio.
		Bitmap bitmapTemp = Bitmap.createScaledBitmap(bitmap, wantedWidth, wantedHeight, false);

		// createScaledBitmap can return the same object when the size already matches; only a
		// distinct source is recycled.
		if (bitmap != bitmapTemp)

			bitmap.recycle();

		return bitmapTemp;
	}

	/**
	 * 解析图片
	 */
	public static Bitmap decodeScaledBitmap(Resources resources, int resource,
			int wantedWidth, int wantedHeight) {

		Bitmap decodedBitmap = null;
		try {
			BitmapFactory.Options options = new BitmapFactory.Options();

			// The first pass reads only outWidth and outHeight so the sample size can be chosen
			// before any pixels are allocated.
			options.inJustDecodeBounds = true;

			BitmapFactory.decodeResource(resources, resource, options);

			options.inSampleSize = calculateInSampleSize(options, wantedWidth,
					wantedHeight);

			options.inJustDecodeBounds = false;

			decodedBitmap = BitmapFactory.decodeResource(resources, resource, options);

			return scaleBitmap(decodedBitmap, wantedWidth, wantedHeight);
		} catch (OutOfMemoryError e) {
			QZLog.e("VRGL", "decodeBitmap error");
		}
		return null;
	}
	
	
}
