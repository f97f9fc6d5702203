/*
 * Extends ViewPager so swiping can be switched off, and so the host's back gesture is suspended
 * while a finger is on the pager. When canScroll is false, interception and touch handling both
 * return false without calling ViewPager, which leaves the events to children and parents.
 * Dispatch itself still runs in every case.
 */
package com.syteria.component.banner;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import cooperation.qzone.QZoneTopGestureLayout;

import mqq.app.MobileQQ;

public class FriendVideoBanner$FriendVideoViewPager
  extends ViewPager
{
  final FriendVideoBanner banner;
  /**
   * Starts true; FriendVideoBanner.bindData turns it off when there are fewer than three banners.
   */
  private boolean canScroll;
  
  public FriendVideoBanner$FriendVideoViewPager(FriendVideoBanner banner, Context context)
  {
    super(context);
    this.banner = banner;
    // Reference MobileQQ when the class verification hack flag is set.
    if (NotDoVerifyClasses.enabled) {
      MobileQQ.class.getName();
    }
    this.canScroll = true;
  }
  
  public void setCanScroll(boolean canScroll)
  {
    this.canScroll = canScroll;
  }
  
  /**
   * The toggling happens before dispatch, so it takes effect whether or not the pager consumes the
   * event.
   */
  @Override
  public boolean dispatchTouchEvent(MotionEvent event)
  {
    // Disable the back gesture while a touch sequence is in progress.
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      QZoneTopGestureLayout.setBackEnabled(false);
    } else if ((event.getAction() == MotionEvent.ACTION_CANCEL) || (event.getAction() == MotionEvent.ACTION_UP)) {
      QZoneTopGestureLayout.setBackEnabled(true);
    }
    return super.dispatchTouchEvent(event);
  }
  
  @Override
  public boolean onInterceptTouchEvent(MotionEvent event)
  {
    // Returning false without calling super keeps ViewPager from starting a drag.
    if (this.canScroll) {
      return super.onInterceptTouchEvent(event);
    }
    return false;
  }
  
  @Override
  public boolean onTouchEvent(MotionEvent event)
  {
    if (this.canScroll) {
      return super.onTouchEvent(event);
    }
    return false;
  }
}
