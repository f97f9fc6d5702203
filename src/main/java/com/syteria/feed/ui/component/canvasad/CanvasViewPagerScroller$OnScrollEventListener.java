package com.syteria.feed.ui.component.canvasad;

import android.widget.ScrollView;

/**
 * Receives swipe-up and swipe-down events, scroll positions with the content remaining above and
 * below the screen, and scroll start and end.
 */
public interface CanvasViewPagerScroller$OnScrollEventListener {
    public void onSwipeUp();

    public void onScrolled(ScrollView scroller, int remainAboveScreenY, int remainUnderScreenY);

    public void onSwipeDown();

    public void onScrollStart();

    public void onScrollEnd();
}
