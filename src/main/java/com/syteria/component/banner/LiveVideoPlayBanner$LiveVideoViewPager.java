/*
 * A ViewPager whose paging can be switched off with setCanScroll; while it is off, scrolling from
 * code, touch handling and touch interception are all refused. Every touch sequence that reaches
 * the pager also turns off the top gesture layout's back handling from the down event until the up
 * or cancel event.
 */
package com.syteria.component.banner;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import cooperation.qzone.QZoneTopGestureLayout;

public class LiveVideoPlayBanner$LiveVideoViewPager extends ViewPager {
	final LiveVideoPlayBanner banner;
    /**
     * Starts as true, so the pager pages normally until setCanScroll(false) is called.
     */
    private boolean canScroll = true;

    public LiveVideoPlayBanner$LiveVideoViewPager(LiveVideoPlayBanner banner, Context context) {
        super(context);
        this.banner = banner;
    }

    public LiveVideoPlayBanner$LiveVideoViewPager(LiveVideoPlayBanner banner, Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.banner = banner;
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @Override
    public void scrollTo(int x, int y) {
        if (this.canScroll) {
            super.scrollTo(x, y);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only down, up and cancel events change the back setting, and move events leave it as it
        // is; every event is still passed on to the normal dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            QZoneTopGestureLayout.setBackEnabled(false);
        } else if (ev.getAction() == MotionEvent.ACTION_CANCEL || ev.getAction() == MotionEvent.ACTION_UP) {
            QZoneTopGestureLayout.setBackEnabled(true);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !this.canScroll ? false : super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return !this.canScroll ? false : super.onInterceptTouchEvent(event);
    }
}
