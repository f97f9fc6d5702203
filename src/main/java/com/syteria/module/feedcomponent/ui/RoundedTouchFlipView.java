/*
 * An image view that paints its current drawable only as a filled circle, using a bitmap shader in
 * place of the normal image rendering. onMeasure records the shorter measured side as viewSize.
 * Each onDraw rebuilds the shader so that the bitmap's shorter side is scaled to viewSize, then
 * draws a circle at the center and radius set by callers. The radius starts at 0 and the center at
 * (0,0), so nothing shows until setRadius and setCenterPostion are called.
 */
package com.syteria.module.feedcomponent.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.AsyncImageView;

import mqq.app.MobileQQ;

public class RoundedTouchFlipView extends AsyncImageView{
	
	private Paint		 	paint;
	private Matrix		  	matrix;
	/**
	 * Circle radius in pixels; with the initial 0, the circle covers no area.
	 */
	private int		     	radius;
	private int		     	centerX;
	private int				centerY;
	/**
	 * Shorter of the measured width and height, updated on each measure; updateShader scales the
	 * bitmap to this length.
	 */
	private int 			viewSize;

    public RoundedTouchFlipView(Context context) {
        super(context);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        initState();
    }
    
    public RoundedTouchFlipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initState();
    }
    
    public RoundedTouchFlipView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initState();
    }
    
    public void setRadius(int radius){
    	this.radius = radius;
    }
    
    private void initState(){
    	radius = 0;
        matrix = new Matrix();
        paint = new Paint();
        paint.setAntiAlias(true);
    }
    
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) 
    {
    	super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    	viewSize = Math.min(getMeasuredWidth(), getMeasuredHeight());
    }
    
    /**
     * Center of the circle in view coordinates; the shader is not shifted with it, so the scaled
     * bitmap stays anchored at the view origin.
     */
    public void setCenterPostion(int centerX,int centerY){
    	this.centerX = centerX;
    	this.centerY = centerY;
    }
    
    @Override
    protected void onDraw(Canvas canvas) 
    {
         // super.onDraw is not called, so the drawable appears only through the circle; a null
         // drawable leaves the view blank.
         if(getDrawable() != null){ 
        	 updateShader();
        	 canvas.drawCircle(centerX, centerY, radius, paint);
         }
        
    }
    
    /**
     * Builds a new BitmapShader from the drawable on every draw, because the drawable may have
     * changed since the last frame.
     */
    private void updateShader(){
    	Drawable  drawable = getDrawable();
    	if(drawable ==null){
    		return;
    	}
         
         Bitmap  bm = toBitmap(drawable);
         BitmapShader  bitmapShader = new BitmapShader(bm, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
         int size = Math.min(bm.getWidth(), bm.getHeight());
         // The shorter bitmap side maps to viewSize, e.g. viewSize 200 with a 400x300 bitmap gives
         // size 300 and scale 200/300 ≈ 0.667; CLAMP extends the edge pixels beyond the bitmap.
         float scale = viewSize * 1.0f / size;

         // Scale it to fit required size
         matrix.setScale(scale, scale);

         // Apply scale matrix to shader
         bitmapShader.setLocalMatrix(matrix);

         // Apply shader to new paint
         paint.setShader(bitmapShader);
    }
    
    /**
     * A BitmapDrawable hands back its own bitmap. Any other drawable is rasterized at its
     * intrinsic size, using 1 pixel for any side whose intrinsic size is not positive.
     */
    private static Bitmap toBitmap(Drawable drawable){
    	Bitmap  bm;
        if(drawable instanceof BitmapDrawable){
            bm = ((BitmapDrawable) drawable).getBitmap();
        }else{
            // Allocate a new Bitmap with the intrinsic size
            int w = Math.max(1, drawable.getIntrinsicWidth());
            int h = Math.max(1, drawable.getIntrinsicHeight());
            bm = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);

            // Draw the drawable into the bitmap
            Canvas  canvas = new Canvas(bm);
            drawable.setBounds(0, 0, w, h);
            drawable.draw(canvas);
        }
        return bm;
    }

    
}
