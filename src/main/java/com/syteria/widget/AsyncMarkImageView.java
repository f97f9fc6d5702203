package com.syteria.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

import unnamed.MarkerOverlay;

/**
 * An async image view with a marker drawn over it (placed by MarkerOverlay: 2 top-left, 3
 * top-right, 4 bottom-right, 5 bottom-left, 6 right-middle, else centred) and an optional
 * foreground mask colour drawn while it is pressed.
 */
public class AsyncMarkImageView extends AsyncImageView
{
    private MarkerOverlay markerOverlay;
    private int foregroundMaskColor;

    public AsyncMarkImageView(Context context)
    {
        super(context);
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
        this.markerOverlay = new MarkerOverlay(this);
    }

    public AsyncMarkImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.markerOverlay = new MarkerOverlay(this, attrs);
    }

    public AsyncMarkImageView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        this.markerOverlay = new MarkerOverlay(this, attrs);
    }

    public void setMarker(int resId, int position)
    {
        this.markerOverlay.setMarker(resId);
        this.markerOverlay.setMarkerPosition(position);
    }

    public void setMarkerPaddingOffset(int dx, int dy)
    {
        this.markerOverlay.setMarkerPaddingOffset(dx, dy);
    }

    public void setMarkerVisible(boolean visible)
    {
        this.markerOverlay.setMarkerVisible(visible);
    }

    /**
     * 0 draws no mask.
     */
    public void setForgroundMaskColor(int color)
    {
        if (this.foregroundMaskColor != color) {
            this.foregroundMaskColor = color;
            invalidate();
        }
    }

    /**
     * The key the image is loaded and cached under: its url.
     */
    public String getKey()
    {
        return getAsyncImage();
    }

    public String getUrl()
    {
        return getImageUrl();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);
        this.markerOverlay.updateBounds();
    }

    @Override
    protected void drawableStateChanged()
    {
        super.drawableStateChanged();
        if (this.foregroundMaskColor != 0) {
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        if ((this.foregroundMaskColor != 0) && isPressed()) {
            canvas.drawColor(this.foregroundMaskColor);
        }
        this.markerOverlay.draw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        return this.markerOverlay.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
