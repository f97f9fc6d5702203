/*
 * Lays adapter items out in one horizontal row that scrolls by fling, keeping only the children
 * that overlap the visible width and reusing the removed ones. Each onLayout pass takes the offset
 * from the Scroller and clamps it to 0..maxScrollX. It turns the change since the last pass into
 * dx, moves children that dx pushes off either side into recycledViews, fills gaps right then left
 * from the adapter, and positions the children from leftEdge. Every touch event also goes to a
 * GestureDetector built with FlingGestureListener; onFling starts the Scroller and onDown stops
 * it. While a fling runs, each pass posts a RequestLayoutRunnable.
 */
package com.syteria.proxy.albumcomponent.ui.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Scroller;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.LinkedList;
import java.util.Queue;

import mqq.app.MobileQQ;

import unnamed.AdapterDataObserver;
import unnamed.FlingGestureListener;
import unnamed.RequestLayoutRunnable;

public class HorizontalListView extends AdapterView {
    public ListAdapter adapter;
    private GestureDetector gestureDetector;
    protected Scroller scroller;
    private GestureDetector.OnGestureListener gestureListener;
    private DataSetObserver dataObserver;
    /**
     * Children removed by scrolling wait here and are handed back to adapter.getView as its
     * convertView.
     */
    private Queue recycledViews;
    public boolean enabled;
    /**
     * Offset that the previous layout pass applied; the next pass compares it with scrollOffset to
     * get dx.
     */
    protected int scrollPosition;
    /**
     * Target scroll offset for the next layout, in pixels from the start of the row.
     */
    public int scrollOffset;
    /**
     * Largest allowed offset; it stays at Integer.MAX_VALUE until the last adapter item has been
     * added, so scrolling right is unbounded until then.
     */
    private int maxScrollX;
    /**
     * X position where the first attached child is laid out; it grows as children leave on the
     * left and shrinks as children are added there.
     */
    private int leftEdge;
    /**
     * Adapter index of the next item to add on the left, or -1 when item 0 is already attached;
     * lastIndex is the index of the next item to add on the right.
     */
    private int firstIndex;
    private int lastIndex;
    /**
     * Set through setNeedsReset; the next layout rebuilds the children but keeps the scroll
     * position.
     */
    private boolean needsReset;
    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;
    private OnItemSelectedListener itemSelectedListener;

    public HorizontalListView(Context context, AttributeSet attributeset) {
        super(context, attributeset);
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
        enabled = true;
        firstIndex = -1;
        maxScrollX = 0x7fffffff;
        recycledViews = new LinkedList();
        gestureListener = new FlingGestureListener(this);
        dataObserver = new AdapterDataObserver(this);
        resetState();
    }

    public static int getFirstIndex(HorizontalListView view) {
        return view.firstIndex;
    }

    public static OnItemClickListener getItemClickListener(HorizontalListView view) {
        return view.itemClickListener;
    }

    public static OnItemLongClickListener getItemLongClickListener(HorizontalListView view) {
        return view.itemLongClickListener;
    }

    public static OnItemSelectedListener getItemSelectedListener(HorizontalListView view) {
        return view.itemSelectedListener;
    }

    public static void resetView(HorizontalListView view) {
        view.resetAndRelayout();
    }

    /**
     * Returns the value it stored, so callers can use it inline.
     */
    public static boolean setNeedsReset(HorizontalListView view, boolean needsReset) {
        view.needsReset = needsReset;
        return needsReset;
    }

    /**
     * Also replaces the Scroller and the GestureDetector, so any fling in progress is dropped.
     */
    private synchronized void resetState() {
        firstIndex = -1;
        lastIndex = 0;
        leftEdge = 0;
        scrollPosition = 0;
        scrollOffset = 0;
        maxScrollX = 0x7fffffff;

        scroller = new Scroller(getContext());
        gestureDetector = new GestureDetector(getContext(), gestureListener);
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        itemLongClickListener = listener;
    }

    @Override
    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        itemSelectedListener = listener;
    }

    public ListAdapter getListAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        setAdapter((ListAdapter) adapter);
    }

    /**
     * The observer moves from the old adapter to the new one, so only the current adapter triggers
     * updates; the row is then rebuilt from item 0.
     */
    public void setAdapter(ListAdapter listadapter) {
        if (adapter != null)
            adapter.unregisterDataSetObserver(dataObserver);
        adapter = listadapter;
        adapter.registerDataSetObserver(dataObserver);
        resetAndRelayout();
    }

    private synchronized void resetAndRelayout() {
        resetState();
        removeAllViewsInLayout();
        requestLayout();
    }

    @Override
    protected synchronized void onLayout(boolean flag, int i, int j, int k, int l) {
        super.onLayout(flag, i, j, k, l);
        if (adapter == null)
            return;

        // The reset rebuilds from item 0 with scrollPosition at 0 but keeps the old position as
        // the target, so dx becomes its negative and the row fills back out to the same place.
        if (needsReset) {
            int previous_scroll_position = scrollPosition;
            resetState();
            removeAllViewsInLayout();
            scrollOffset = previous_scroll_position;
            needsReset = false;
        }
        // While a fling runs, the Scroller supplies the new offset; otherwise scrollOffset keeps
        // whatever value it already holds.
        if (scroller.computeScrollOffset())
            scrollOffset = scroller.getCurrX();

        // Clamping stops the fling at either end; until the last item is known, maxScrollX is
        // Integer.MAX_VALUE, so only the left clamp applies.
        if (scrollOffset <= 0) {
            scrollOffset = 0;
            scroller.forceFinished(true);
        }
        if (scrollOffset >= maxScrollX) {
            scrollOffset = maxScrollX;
            scroller.forceFinished(true);
        }
        // Positive dx moves content right and negative dx moves it left: going from offset 100 to
        // 160 gives dx = -60, so every child shifts 60 px left.
        int dx = scrollPosition - scrollOffset;

        removeOffscreenViews(dx);

        fillList(dx);

        this.positionChildren(dx);
        this.scrollPosition = scrollOffset;
        if (!scroller.isFinished())
            post(new RequestLayoutRunnable(this));
    }

    @Override
    public Adapter getAdapter() {
        return getListAdapter();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int i) {
    }

    /**
     * Both checks use positions after the shift: with dx = -60, a left child whose right edge is
     * 50 ends at -10 and is recycled, and leftEdge advances by its width so the remaining children
     * keep their places.
     */
    private void removeOffscreenViews(int dx) {
        View leftmost_child = getChildAt(0);
        while (leftmost_child != null && (leftmost_child.getRight() + dx) <= 0) {
            leftEdge = leftEdge + leftmost_child.getMeasuredWidth();
            recycledViews.offer(leftmost_child);
            removeViewInLayout(leftmost_child);
            firstIndex = firstIndex + 1;
            leftmost_child = getChildAt(0);
        }
        View rightmost_child = getChildAt(getChildCount() - 1);
        while (rightmost_child != null && (rightmost_child.getLeft() + dx) >= getWidth()) {
            recycledViews.offer(rightmost_child);
            removeViewInLayout(rightmost_child);
            lastIndex = lastIndex - 1;
            rightmost_child = getChildAt(getChildCount() - 1);
        }
    }

    /**
     * The right side is filled first, from the last child's right edge, then the left side from
     * the first child's left edge; an empty row starts both edges at 0.
     */
    private void fillList(int dx) {
        View rightmost_child = getChildAt(getChildCount() - 1);
        int rightEdge = rightmost_child != null ? rightmost_child.getRight() : 0;

        fillRight(rightEdge, dx);

        View leftmost_child = getChildAt(0);
        int leftEdge = leftmost_child != null ? leftmost_child.getLeft() : 0;

        fillLeft(leftEdge, dx);
    }

    /**
     * Lays the children side by side from leftEdge after shifting it by dx; each next child starts
     * after the previous one's measured width plus its right padding, and all are placed at the
     * top with their measured heights.
     */
    private void positionChildren(int dx) {
        int i = getChildCount();
        if (i > 0) {
            leftEdge += dx;
            int childLeft = leftEdge;
            for (int j = 0; j < i; j = j + 1) {
                View child = getChildAt(j);
                int child_width = child.getMeasuredWidth();

                child.layout(childLeft, 0, childLeft + child_width, child.getMeasuredHeight());
                childLeft += child.getPaddingRight() + child_width;
            }

        }
    }

    /**
     * Adds items while the shifted right edge is still inside the view. When the last item is
     * added, maxScrollX becomes the content width beyond the view, never below 0: with
     * scrollPosition 0, a right edge of 1500 and a width of 1080, it is 420.
     */
    private void fillRight(int rightEdge, int dx) {
        while ((rightEdge + dx) < getWidth() && lastIndex < adapter.getCount()) {
            View view = adapter.getView(lastIndex, (View) recycledViews.poll(), this);
            addAndMeasureChild(view, -1);
            rightEdge = rightEdge + view.getMeasuredWidth();
            if (lastIndex == adapter.getCount() - 1)
                maxScrollX = (scrollPosition + rightEdge) - getWidth();
            if (maxScrollX < 0)
                maxScrollX = 0;
            lastIndex = lastIndex + 1;
        }
    }

    /**
     * Prepends items while the shifted left edge is still inside the view; the field leftEdge
     * moves left by each new width, so positionChildren starts at the new first child.
     */
    private void fillLeft(int leftEdge, int dx) {
        while ((leftEdge + dx) > 0 && firstIndex >= 0) {
            View view = adapter.getView(firstIndex, (View) recycledViews.poll(), this);
            addAndMeasureChild(view, 0); // insert as first child
            leftEdge = leftEdge - view.getMeasuredWidth();
            firstIndex = firstIndex - 1;
            this.leftEdge = this.leftEdge - view.getMeasuredWidth();
        }
    }

    /**
     * Index -1 appends and 0 prepends; a child without layout params gets MATCH_PARENT on both
     * sides, and each child is measured at most as large as this view.
     */
    private void addAndMeasureChild(View view, int i) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null)
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        addViewInLayout(view, i, params, true);
        view.measure(View.MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.AT_MOST));
    }

    /**
     * Normal dispatch runs first so children still receive touches; the gesture detector sees
     * every event too, and the event counts as consumed if either handler consumes it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent motionevent) {
        boolean flag = super.dispatchTouchEvent(motionevent);
        flag |= gestureDetector.onTouchEvent(motionevent);
        return flag;
    }

    /**
     * Velocity is negated because a finger moving right should lower the offset; the fling is
     * bounded to 0..maxScrollX, and the next layout pass reads its position.
     */
    public boolean onFling(MotionEvent motionevent, MotionEvent motionevent1, float f, float f1) {
        synchronized (this) {
            scroller.fling(scrollOffset, 0, (int) -f, 0, 0, maxScrollX, 0, 0);
        }
        requestLayout();
        return true;
    }

    /**
     * Touching down stops a running fling in place.
     */
    public boolean onDown(MotionEvent motionevent) {
        scroller.forceFinished(true);
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionevent) {
        // On ACTION_DOWN (0) the ancestors are asked not to intercept, so they do not take the
        // gesture; ACTION_UP (1) and ACTION_CANCEL (3) allow interception again.
        switch (motionevent.getAction() & 0xff) {
            case 0:
                getParent().requestDisallowInterceptTouchEvent(true);
                break;

            case 1:
            case 3:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.onInterceptTouchEvent(motionevent);
    }
}
