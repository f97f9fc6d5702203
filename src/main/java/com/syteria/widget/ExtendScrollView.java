/*
 * Keeps this ScrollView from taking over a gesture that starts inside registered child views, so
 * those children keep it. For views also registered as scroll-checked, this only holds while the
 * child can still scroll vertically the way the finger moves. Views are looked up by id once, at
 * registration. lastTouchY is shared between shouldIntercept and canViewScroll: the direction
 * check reads the previous Y before it is overwritten. dispatchTouchEvent first feeds every event
 * to any TouchDelegate, then lets a DualTouchListener consume it before normal dispatch.
 */
package com.syteria.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.ScrollView;

import com.syteria.widget.dynamicgridview.DynamicGridView;

import java.util.HashSet;
import java.util.Iterator;

import unnamed.DualTouchListener;
import unnamed.TestOnly;

/**
 * this special scrollview has added some features:
 * <br/>
 * 1、possibility to define your own behavior on touch down and on the following touch events;<br/>
 * 2、define an area that this scrollview ignore touch events
 * 
 */
@TestOnly
public class ExtendScrollView extends ScrollView {

	/**
	 * Created lazily. Holds the Views found at registration time, not their ids.
	 */
	private HashSet interceptViews;
	/**
	 * Subset of interceptViews whose exemption depends on their remaining vertical scroll.
	 */
	private HashSet scrollCheckViews;
	private DualTouchListener downListener;
    /**
     * Raw screen Y of the last event that fell inside an exempt view. A value of -1 means none is
     * recorded, either initially or after an up or cancel.
     */
    private int lastTouchY = -1;

	@TestOnly
	public ExtendScrollView(Context context) {
		super(context);
	}

	@TestOnly
	public ExtendScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@TestOnly
	public ExtendScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@TestOnly
	public void addInterceptView(int id){
		// Id 0 is ignored. An id not found under this view at call time registers nothing.
		if(id == 0)return;
		
		if(interceptViews == null){
			interceptViews = new HashSet();
		}
		View v = findViewById(id);
		if(v != null) interceptViews.add(v);
	}
	
	@TestOnly
	public void removeInterceptView(int id){
		if(interceptViews == null)return;
		View v = findViewById(id);
		if(v != null) interceptViews.remove(v);
	}
	
	@TestOnly
	public void  addScrollCheckView(int id){
		if(id == 0)return;
		
		if(scrollCheckViews == null){
			scrollCheckViews = new HashSet();
		}
		View v = findViewById(id);
		if(v != null)scrollCheckViews.add(v);
	}
	
	@TestOnly
	public void removeScrollCheckView(int id){
		if(scrollCheckViews == null)return;
		View v = findViewById(id);
		if(v != null) scrollCheckViews.remove(v);
	}
	
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		try{
			// A true result makes this view return false, so the child inside the exempt area
			// keeps the gesture. An IllegalArgumentException from the super call also yields
			// false.
			if(! shouldIntercept(ev)){
				return super.onInterceptTouchEvent(ev);
			}else {
				return false;
			}
		}catch (IllegalArgumentException ex){

		}
		return false;
	}

	private boolean shouldIntercept(MotionEvent ev){
		if(interceptViews == null)return false;
		
		Iterator it = interceptViews.iterator();
		while(it.hasNext()){
			View v = (View) it.next();
			if(isTouchInside(v, ev)){
				// Views without a scroll check are always exempt.
				boolean shouldIntercept = true;
				if (scrollCheckViews != null && scrollCheckViews.contains(v)) {
					shouldIntercept = canViewScroll(v, ev);
				}
                // Runs after canViewScroll, so that check compares against the previous event's Y.
                switch (ev.getActionMasked()) {
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        lastTouchY = -1;
                        break;
                    default:
                        lastTouchY = (int) ev.getRawY();
                        break;
                }

				return shouldIntercept;
			}
		}
		// The first containing view found in HashSet order decides. Touches outside all of them
		// leave lastTouchY unchanged.
		return false;
	}
	
	private boolean isTouchInside(View view, MotionEvent ev){
		boolean isInside = true;
		if (view == null || ev == null) {
			return false;
		}
		try{
			float x = ev.getRawX();
			float y = ev.getRawY();
			int[] location = new int[2];
			view.getLocationOnScreen(location);

			
			int left = location[0];
            int right = left + view.getWidth();
			int top = location[1];
            int bottom = location[1] + view.getHeight();
            // The bounds are strict, so a touch exactly on an edge counts as outside.
            isInside = (left < x) && (x < right) && (top < y) && (y < bottom);
		}catch(Exception e){
			if(e != null)e.printStackTrace();
			isInside = false;
		}
	
		return isInside;
	}
	
	// checks whether the view can still scroll in the direction the finger moved since the last event
	@TargetApi(14)
	private boolean canViewScroll(View scrollCheckView, MotionEvent ev){
		boolean canScroll = true;
        // Before API 14, canScrollVertically is unavailable. Only a locked DynamicGridView is
        // treated as unable to scroll.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			if(scrollCheckView instanceof DynamicGridView){
				DynamicGridView v = (DynamicGridView) scrollCheckView;
				if(v.isScrollLocked()){
					canScroll = false;
				}
			}
		}else{
			if(scrollCheckView == null || ev == null){
				canScroll = false;
			}else{
                // With no previous Y, for example on a down after an up, the direction is unknown,
                // so the ScrollView's own interception decides.
                if (lastTouchY == -1) {
                    return false;
                }
				if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH){
					// For example, lastTouchY 500 and raw Y 520 give +20: the finger moved down,
					// so the check asks whether the child can scroll up. A zero difference keeps
					// true.
					if(ev.getRawY() - lastTouchY > 0){
						canScroll = scrollCheckView.canScrollVertically(- 1);
					}else if(ev.getRawY() - lastTouchY < 0){
						canScroll = scrollCheckView.canScrollVertically(1);
					}
				}
			}
		}
		return canScroll;
	}
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Starts true, so an exception swallowed from super still reports the event as handled.
		boolean flag = true;
		TouchDelegate touchDelegate = getTouchDelegate();
		if(touchDelegate != null){
			touchDelegate.onTouchEvent(ev);
		}
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			if(downListener != null && downListener.onTouchDown(ev)){
				flag = true;
			}else{
				try{
					flag = super.dispatchTouchEvent(ev);
				}catch(Exception e){
				}
			}
		} else if (downListener != null && downListener.onTouchUp(ev)){
			flag = true;
		}else{
			try{
				flag = super.dispatchTouchEvent(ev);
			}catch(Exception e){
			}
		}
		return flag;
	}

	public void setOnDownListener(DualTouchListener onDownListener) {
		downListener = onDownListener;
	}
}
