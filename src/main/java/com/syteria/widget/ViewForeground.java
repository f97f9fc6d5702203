/*
 * Paints one Drawable on top of a host View, sized to the view's content area inside its padding.
 * The host must do three things: call refreshDrawableState when its drawable state changes, call
 * invalidateBounds when its size or padding changes, and call draw from its own drawing pass.
 * setDrawable sets the view as the drawable's callback, so the drawable can invalidate the view
 * and schedule animation frames on it. Bounds are recomputed lazily, on the first draw after they
 * are marked dirty.
 */
package com.syteria.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class ViewForeground
{
	private Drawable drawable;

	private View view;
	private Context context;
	private boolean boundsDirty;
	/**
	 * Set to true in the constructor and not changed anywhere in this class, so the bounds are
	 * always inset by the view's padding.
	 */
	private boolean usePadding;
	public ViewForeground(View v)
	{
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
		this.usePadding = true;
		context = v.getContext();
		this.view = v;
	}

	public ViewForeground(View v, Drawable d)
	{
		this(v);
		setDrawable(d);
	}
	
	public void setDrawable(Drawable drawable)
	{
	    // Passing the same instance again does nothing, so repeated calls cause no extra layout or
	    // redraw.
	    if (this.drawable != drawable)
	    {
	        View view = this.view;
	        if (this.drawable != null)
	        {
	            // Detaches the outgoing drawable so it can no longer invalidate or schedule frames
	            // on this view.
	            this.drawable.setCallback(null);
	            view.unscheduleDrawable(this.drawable);
	        }
	        this.drawable = drawable;
	        boundsDirty = true;
	        if (drawable != null)
	        {
	            // A view flagged willNotDraw skips onDraw, so the flag must be cleared for the
	            // foreground to appear; it is set again when the drawable is removed.
	            view.setWillNotDraw(false);
	            drawable.setCallback(view);
	            if (drawable.isStateful())
	            {
	                // Gives the new drawable the view's current state straight away, because
	                // refreshDrawableState only runs on later state changes.
	                drawable.setState(view.getDrawableState());
	            }
	        }
	        else
	        {
	            view.setWillNotDraw(true);
	        }
	        view.requestLayout();
	        view.invalidate();
	    }
	}

	public Drawable getDrawable()
	{
		return drawable;
	}

	public void refreshDrawableState()
	{
	    if (drawable != null && drawable.isStateful())
	    {
	        drawable.setState(view.getDrawableState());
	    }
	}
	
	public void invalidateBounds()
	{
		boundsDirty = true;
	}

	public void draw(Canvas canvas)
	{
		Drawable drawable = this.drawable;
		if (drawable != null)
		{
		    View view = this.view;
			// Bounds are applied only after invalidateBounds() or setDrawable(). Until then the
			// drawable keeps whatever bounds it had.
			if (boundsDirty) // need rebounding
			{
				boundsDirty = false;
				int w = view.getWidth();
				int h = view.getHeight();
                int paddingLeft = 0;
                int paddingTop = 0;
                // The full-view values are used only when usePadding is false. For example, a
                // 100x50 view with 10px padding on every side gives bounds (10, 10, 90, 40).
                int paddingRight = w;
                int paddingBottom = h;
                if (usePadding)
                {
                    paddingLeft = view.getPaddingLeft();
                    paddingRight = w - view.getPaddingRight();
                    paddingTop = view.getPaddingTop();
                    paddingBottom = h - view.getPaddingBottom();
                }

				drawable.setBounds(paddingLeft, paddingTop, paddingRight, paddingBottom);
			}
			drawable.draw(canvas);
		}
	}
}
