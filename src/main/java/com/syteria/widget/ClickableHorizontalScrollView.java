/*
 * A HorizontalScrollView that also calls performClick when a touch lifts within 5 pixels
 * horizontally of where it went down. Every event still reaches the normal scroll handling.
 */
package com.syteria.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

public class ClickableHorizontalScrollView extends HorizontalScrollView {

  private static final float TOUCH_SLOP = 5F;
  /**
   * -1 means no click is pending.
   */
  private float downX = -1F;

  public ClickableHorizontalScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
  
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    switch(event.getAction() & MotionEvent.ACTION_MASK) {
      case MotionEvent.ACTION_DOWN: {
        downX = event.getX();
        break;
      }
      
      case MotionEvent.ACTION_CANCEL: {
        downX = -1F;
        break;
      }
      
      case MotionEvent.ACTION_MOVE: {
        // Once the finger has moved 5 or more pixels, the click is dropped even if it returns.
        // Down at 100 then a move to 106 cancels it; a lift at 103 with no such move clicks.
        if(downX != -1F && Math.abs(downX - event.getX()) >= TOUCH_SLOP) {
          downX = -1F;
        }
        break;
      }
      
      case MotionEvent.ACTION_UP: {
        if(downX != -1F && Math.abs(downX - event.getX()) < TOUCH_SLOP) {
          downX = -1F;
          performClick();
        }
        break;
      }
    }
    
    // Always forwarded so scrolling keeps working.
    return super.onTouchEvent(event);
  }
}
