/*
 * A ListView in which a mostly sideways drag becomes a selection gesture instead of a scroll. On
 * each press the select listener's onSelectStart decides whether a selection may follow
 * (selectPending). A later move far enough sideways, while the list is idle, sets selecting. From
 * then on onInterceptTouchEvent claims the events, and onTouchEvent passes moves to onSelectMove
 * and calls onSelectEnd on release or cancel. The view registers itself as its own scroll listener
 * to track scrollState, and passes scroll callbacks on to the listener given to
 * setOnScrollListener.
 */
package com.syteria.album.local.ui.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.widget.AbsListView;
import com.tencent.widget.ListView;

import mqq.app.MobileQQ;

public class GestureSelectListView
  extends ListView
  implements AbsListView.OnScrollListener
{
  private float downX;
  private float downY;
  private boolean gestureActive = false;
  private boolean gestureEnabled = true;
  private AbsListView.OnScrollListener scrollListener;
  private GestureSelectListView$OnSelectListener selectListener;
  private boolean selectPending;
  private boolean selecting;
  private int scrollState = 0;
  private int touchSlop;
  
  public GestureSelectListView(Context paramContext)
  {
    this(paramContext, null);
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  public GestureSelectListView(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    this.touchSlop = ViewConfiguration.get(paramContext).getScaledTouchSlop();
    // Calling super registers this view with ListView, while the overriding setOnScrollListener
    // only stores the outside listener, so callers cannot stop scrollState being tracked.
    super.setOnScrollListener(this);
  }
  
  @Override
  public void onScrollStateChanged(AbsListView paramAbsListView, int paramInt)
  {
    // State 0 is idle, and a selection may start only while scrollState is 0.
    this.scrollState = paramInt;
    if (this.scrollListener != null) {
      this.scrollListener.onScrollStateChanged(paramAbsListView, paramInt);
    }
  }
  
  @Override
  public void onScroll(AbsListView paramAbsListView, int paramInt1, int paramInt2, int paramInt3)
  {
    if (this.scrollListener != null) {
      this.scrollListener.onScroll(paramAbsListView, paramInt1, paramInt2, paramInt3);
    }
  }
  
  public boolean onInterceptTouchEvent(MotionEvent paramMotionEvent)
  {
    if (!this.gestureEnabled) {
      return super.onInterceptTouchEvent(paramMotionEvent);
    }
    int k = paramMotionEvent.getAction();
    // Action 2 is a move, so once selecting, every move is taken from the children without further
    // checks.
    if ((k == 2) && (this.selecting)) {
      return true;
    }
    float f1 = paramMotionEvent.getX();
    float f2 = paramMotionEvent.getY();
    // Masking drops the pointer-index bits and keeps only the action code.
    k &= 0xFF;
    switch (k)
    {
    default: 
      break;
    case 0: 
      this.downX = f1;
      this.downY = f2;
      if (this.selectListener != null) {
        // With no select listener, selectPending keeps whatever value it had before this press.
        this.selectPending = this.selectListener.onSelectStart(paramMotionEvent);
      }
      break;
    case 1: 
    case 3: 
      this.selecting = false;
      this.gestureActive = false;
      break;
    case 2: 
      if (this.selectPending)
      {
        // Example with touchSlop 8: dx 20 and dy 5 pass, since 20 > 13.7, 20 > 16 and 5 < 16; dy 8
        // fails, because 20 is not above 21.92.
        float dx = Math.abs(f1 - this.downX);
        float dy = Math.abs(f2 - this.downY);
        // a mostly horizontal drag beyond the touch slop starts a selection gesture
        if ((dx > dy * 2.74F) && (dx > this.touchSlop * 2) && (dy < this.touchSlop * 2) && (this.scrollState == 0))
        {
          this.selecting = true;
          // The anchor moves to the point where the selection began.
          this.downX = f1;
          this.downY = f2;
        }
      }
      break;
    }
    // Returning true intercepts the gesture, so the events that follow go to this view's
    // onTouchEvent.
    if (!this.selecting) {
      return super.onInterceptTouchEvent(paramMotionEvent);
    }
    return true;
  }
  
  public boolean onTouchEvent(MotionEvent paramMotionEvent)
  {
    // Without a pending selection, touches act as in a plain ListView.
    if ((this.gestureEnabled) && (this.selectPending))
    {
      int k = paramMotionEvent.getAction();
      float f1 = paramMotionEvent.getX();
      float f2 = paramMotionEvent.getY();
      switch (k & 0xFF)
      {
      case 0: 
        this.downX = f1;
        this.downY = f2;
        break;
      case 1: 
      case 3: 
        this.selecting = false;
        this.gestureActive = false;
        // This fires on every release or cancel while selectPending is set, even if no selection
        // ever began.
        if (this.selectListener != null) {
          this.selectListener.onSelectEnd();
        }
        break;
      case 2: 
        // This is the same sideways test as in onInterceptTouchEvent, here for events that reach
        // the view without being intercepted.
        if ((!this.selecting) && (this.scrollState == 0))
        {
          float dx = Math.abs(f1 - this.downX);
          float dy = Math.abs(f2 - this.downY);
          if ((dx > dy * 2.74F) && (dx > this.touchSlop * 2) && (dy < this.touchSlop * 2))
          {
            this.selecting = true;
            this.downX = f1;
            this.downY = f2;
          }
        }
        if ((this.selecting) && (this.selectListener != null)) {
          this.selectListener.onSelectMove(paramMotionEvent);
        }
        break;
      default: 
        break;
      }
      // Until a selection starts, ListView still handles the event, for scrolling and clicks.
      if (!this.selecting) {
        return super.onTouchEvent(paramMotionEvent);
      }
      return true;
    }
    return super.onTouchEvent(paramMotionEvent);
  }
  
  public void setGestureEnabled(boolean paramBoolean)
  {
    this.gestureEnabled = paramBoolean;
  }
  
  public void setOnScrollListener(AbsListView.OnScrollListener paramOnScrollListener)
  {
    this.scrollListener = paramOnScrollListener;
  }
  
  public void setSelectChangedListener(GestureSelectListView$OnSelectListener paramOnSelectListener)
  {
    this.selectListener = paramOnSelectListener;
  }
}
