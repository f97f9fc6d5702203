/*
 * A ScrollView that turns a drag past either end of its content into a page-switch request.
 * onInterceptTouchEvent records the down point and claims moves that are steeper than 45 degrees.
 * onTouchEvent passes each move to handleSwipe. When the drag passes swipeThreshold while the
 * content is already at the bottom or top, handleSwipe posts a scroll task and calls onSwipeUp or
 * onSwipeDown, at most once per gesture because of pageSwitching. On release, settleRunnable is
 * posted after 100 ms, and flings are slowed to 40 percent.
 */
package com.syteria.feed.ui.component.canvasad;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.HashSet;
import java.util.Set;

import mqq.app.MobileQQ;

import unnamed.CanvasViewPagerScrollChecker;
import unnamed.CanvasViewPagerTouchListener;
import unnamed.CanvasViewPagerScrollToBottomTask;
import unnamed.CanvasViewPagerScrollToTopTask;

public class CanvasViewPagerScroller extends ScrollView {

    /**
     * 25 dp converted to pixels once, when the view is created.
     */
    public int swipeThreshold = CanvasViewUtils.dpToPx(25);
    public int scrollOffset;
    public CanvasViewPagerScroller$OnScrollEventListener scrollListener;
    public Set playingViews = new HashSet();
    public static String TAG = "CanvasViewPagerScroller";
    boolean videoPlaying = false;
    private int downX;
    private int downY;
    private boolean isDragging;
    /**
     * Set when a drag has triggered a page switch and cleared on the next down or up event, so one
     * gesture switches at most once.
     */
    private boolean pageSwitching;
    /**
     * Offset captured at the start of each onTouchEvent, before the superclass scrolls;
     * handleSwipe's edge tests read this value.
     */
    private int lastScrollY;
    private Runnable settleRunnable;

    /**
     * These static accessors let the helper classes built with this view read and change its
     * private state.
     */
    public static int getLastScrollY(CanvasViewPagerScroller scroller) {
        return scroller.lastScrollY;
    }

    public static int setLastScrollY(CanvasViewPagerScroller scroller, int scrollY) {
        scroller.lastScrollY = scrollY;
        return scrollY;
    }

    public static Runnable getSettleRunnable(CanvasViewPagerScroller scroller) {
        return scroller.settleRunnable;
    }

    public static boolean isScrollerDragging(CanvasViewPagerScroller scroller) {
        return scroller.isDragging;
    }

    public CanvasViewPagerScroller(Context context) {
        this(context, null);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public CanvasViewPagerScroller(Context context, AttributeSet attrs) {
        super(context, attrs);

        initScroller();
    }

    private void initScroller() {
        this.setVerticalScrollBarEnabled(false);
        this.setVerticalFadingEdgeEnabled(false);

        // Created once here and reposted on every release.
        settleRunnable = new CanvasViewPagerScrollChecker(this);

        this.setOnTouchListener(new CanvasViewPagerTouchListener(this));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        final int x = (int) ev.getX();
        final int y = (int) ev.getY();

        // The superclass still sees every event so its drag tracking stays in step, but its answer
        // is ignored.
        super.onInterceptTouchEvent(ev);

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.downX = x;
                this.downY = y;
                this.pageSwitching = false;
                this.isDragging = true;
                return false;

            case MotionEvent.ACTION_MOVE:
                final int dx = Math.abs(x - downX);
                final int dy = Math.abs(y - downY);

                // atan2(dy, dx) is the angle from horizontal. With dx 10 and dy 20 it is about
                // 1.11 rad, above PI/4 (0.785), so the move is claimed; any move with dy greater
                // than dx is claimed.
                final double tan = Math.atan2(dy, dx);
                // mostly vertical moves are taken over by this view
                if (tan > Math.PI / 4) {
                    return true;
                }
                break;
        }

        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Read before super.onTouchEvent, so it holds the offset from before this event's scroll.
        this.lastScrollY = this.getScrollY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
                this.pageSwitching = false;
                this.isDragging = false;
                // The 100 ms delay lets the scroll come to rest before settleRunnable runs.
                this.postDelayed(settleRunnable, 100);
                break;
            case MotionEvent.ACTION_MOVE:
                if (this.handleSwipe(ev)) { /*-- swiped to top or bottom. */
                    return true;
                }

                break;
        }

        return super.onTouchEvent(ev);
    }

    private boolean handleSwipe(MotionEvent ev) {
        // This is the touch's current y, and the drag distance is downY minus it. For example,
        // down at 500 and now at 460 is a 40 px upward drag, which counts when swipeThreshold is
        // below 40.
        final int deltaY = (int) ev.getY();

        final View childView = this.getChildAt(0);

        if (this.isDragging) {
            if (this.scrollListener != null) {
                // The second value is the space left below the viewport: child height minus
                // (offset plus view height). For example, 2000 - (1200 + 800) = 0 at the bottom.
                this.scrollListener.onScrolled(this, lastScrollY, childView.getMeasuredHeight() - (lastScrollY + this.getHeight()));
            }

            final boolean swipeToBottom = (this.downY - deltaY) > this.swipeThreshold;

            // At the bottom when the viewport's lower edge reaches the child's measured height; an
            // upward drag there requests the next page.
            final boolean scrollToBottom = childView != null && childView.getMeasuredHeight() <= lastScrollY + this.getHeight();
            
            if (swipeToBottom && scrollToBottom && !this.pageSwitching) {
                this.pageSwitching = true;
                this.post(new CanvasViewPagerScrollToBottomTask(this));

                if (this.scrollListener != null) {
                    this.scrollListener.onSwipeUp();
                }

                return true;
            } else {
                final boolean swipeToTop = (this.downY - deltaY) < -this.swipeThreshold;
                // The top is exactly scroll offset 0.
                final boolean scrollToTop = childView != null && lastScrollY == 0;

                if (swipeToTop && scrollToTop && !this.pageSwitching) {
                    this.pageSwitching = true;
                    this.post(new CanvasViewPagerScrollToTopTask(this));

                    if (this.scrollListener != null) {
                        this.scrollListener.onSwipeDown();
                    }

                    return true;
                }
            }
        }

        return false;
    }
    
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    
        final View childView = this.getChildAt(0);
        if (this.scrollListener != null) {
            this.scrollListener.onScrolled(this, this.getScrollY(), childView.getMeasuredHeight() - (this.getScrollY() + this.getHeight()));
        }
    }

    /**
     * Returns true when getLocalVisibleRect reports any part of the view on screen; null counts as
     * not visible.
     */
    public boolean isViewVisible(View view) {
        if(view == null) return false;
        Rect scrollBounds = new Rect();
        this.getHitRect(scrollBounds);
        if (view.getLocalVisibleRect(scrollBounds)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void fling(int velocityY) {
        // Divides the velocity by 2.5, so a 5000 px/s fling starts at 2000.
        super.fling((int) ((float) velocityY / 2.5));

    }

}
