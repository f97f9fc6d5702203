/*
 * After each draw, takes back the current drawable's callback when it points elsewhere, so the
 * drawable's invalidation and scheduling requests reach this view.
 */
package com.syteria.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * ImageView that keeps itself as the callback of its drawable.
 */
public class AsyncMarkGifImageView extends AsyncMarkImageView
{
    
    public AsyncMarkGifImageView(Context context)
    {
        super(context);
        if (NotDoVerifyClasses.enabled)
        {
            MobileQQ.class.getName();
        }
    }
    
    public AsyncMarkGifImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
    
    public AsyncMarkGifImageView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }
    
    @Override
    public void draw(Canvas canvas)
    {
        super.draw(canvas);
        
        // Checked after super.draw on every draw call; a null drawable is skipped, and setCallback
        // runs only when another callback, or none, is held.
        if (getDrawable() != null)
        {
            if (getDrawable().getCallback() != this)
            {
                getDrawable().setCallback(this);
            }
        }
    }
}
