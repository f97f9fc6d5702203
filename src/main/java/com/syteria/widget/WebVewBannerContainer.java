/*
 * A FrameLayout that can ask its parent not to intercept touches at the start of each gesture, so
 * a scrolling ancestor does not take the gesture from this container's children. Whether this
 * container itself intercepts is still decided by FrameLayout's default.
 */
package com.syteria.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class WebVewBannerContainer extends FrameLayout{

	
	boolean disallowIntercept = false;
	
	public WebVewBannerContainer(Context context) {
		super(context);
		
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
	}



	public WebVewBannerContainer(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public WebVewBannerContainer(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle );
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		
		// The request is made only on ACTION_DOWN because ViewGroup clears the disallow flag when
		// a new gesture begins, so it must be renewed for each gesture.
		if (event.getAction() == MotionEvent.ACTION_DOWN &&  disallowIntercept  ) {
			
			ViewParent parent = getParent();
			if (parent != null) {
				parent.requestDisallowInterceptTouchEvent(true);
			}

		}

		return super.onInterceptTouchEvent(event);
	}


	/**
	 * The new value takes effect from the next ACTION_DOWN; a gesture already in progress keeps
	 * the earlier behaviour.
	 */
	public void setDisallowIntercept(boolean disallowIntercept ){
		
		this.disallowIntercept = disallowIntercept;
		
	}
	
	

}
