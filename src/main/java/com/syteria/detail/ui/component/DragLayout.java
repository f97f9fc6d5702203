/*
 * Hosts children in a frame and lets one child, found by its resource id, be dragged through a
 * ViewDragHelper whose callback reads this layout's listener and helper through the static
 * accessors. Touch events reach onInterceptTouchEvent and then onTouchEvent, and both feed the
 * helper; computeScroll keeps redrawing while the helper settles. The first layout pass uses
 * normal frame placement and records the drag view and its size. Later passes keep every child
 * where it already is, so positions set by dragging survive relayout.
 */
package com.syteria.detail.ui.component;

import com.syteria.R;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build.VERSION_CODES;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.DragViewCallback;
import unnamed.StateChangeCallback;
import com.syteria.detail.ui.component.ViewDragHelper;

public class DragLayout extends FrameLayout {
    private View dragView;
    /**
     * Children are matched against this id in onLayout; only the first match becomes the drag
     * view.
     */
    private static final int DRAG_VIEW_ID = R.id.ek;
    private StateChangeCallback dragListener;
    private ViewDragHelper dragHelper;
    /**
     * Last seen measured size of the drag view, compared in later layouts to detect a resize.
     */
    private int dragViewWidth;
    private int dragViewHeight;

    /**
     * False until the first layout; after that onLayout stops delegating to the frame placement
     * rules.
     */
    private boolean laidOut = false;

    // Static accessors used by the drag callback
    public static StateChangeCallback getDragListener(DragLayout layout) {
        return layout.dragListener;
    }

    public static ViewDragHelper getDragHelper(DragLayout layout) {
        return layout.dragHelper;
    }

    public DragLayout(@NonNull Context context) {
        super(context);
        // The same helper setup is repeated in every constructor so the helper exists whichever
        // one inflation uses.
        dragHelper = ViewDragHelper.create(this, 10f, new DragViewCallback(this, null));
    }

    public DragLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, 10f, new DragViewCallback(this, null));
    }

    public DragLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dragHelper = ViewDragHelper.create(this, 10f, new DragViewCallback(this, null));
    }

    @RequiresApi(api = VERSION_CODES.LOLLIPOP)
    public DragLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        dragHelper = ViewDragHelper.create(this, 10f, new DragViewCallback(this, null));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event reaches the helper first, so a drag in progress keeps being tracked even
        // when this method then returns false.
        dragHelper.processTouchEvent(event);
        if (dragView != null) {
            float x = event.getX();
            float y = event.getY();
            // Consumes the event only when it lies inside the drag view's bounds, edges included;
            // returning false elsewhere lets touches outside it go on to other views.
            return (dragView.getTop() <= y && dragView.getBottom() >= y && dragView.getLeft() <= x && dragView.getRight() >= x);
        }
        // Before the first layout no drag view is known, so nothing is consumed.
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Lets the helper decide when to take the gesture away from the children.
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // After the first pass, children are placed again at their current left and top rather
        // than where frame gravity would put them.
        if (laidOut) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                int visibility = child.getVisibility();
                if (visibility == GONE)
                    continue;
                int width = child.getMeasuredWidth();
                int height = child.getMeasuredHeight();
                int childLeft = child.getLeft();
                int childTop = child.getTop();
                // Example: the drag view was 100 wide and is now measured 120; childLeft moves 20
                // to the left, and the stored size is updated so the shift is applied only once.
                if (child.getId() == DRAG_VIEW_ID &&
                        (width != dragViewWidth || height != dragViewHeight)) {
                    // keep the drag view's right and bottom edges in place when its size changes
                    childLeft -= (width - dragViewWidth);
                    dragViewWidth = width;
                    childTop -= (height - dragViewHeight);
                    dragViewHeight = height;
                }
                child.layout(childLeft, childTop, childLeft + width, childTop + height);
            }
            return;
        }
        // First pass: normal frame placement, then the first child with the drag id is recorded;
        // if no child has it, dragView stays null and onTouchEvent consumes nothing.
        super.onLayout(changed, left, top, right, bottom);
        laidOut = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getId() == DRAG_VIEW_ID) {
                dragView = child;
                dragViewWidth = child.getMeasuredWidth();
                dragViewHeight = child.getMeasuredHeight();
                return;
            }
        }
    }

    @Override
    public void computeScroll() {
        // Called while drawing; as long as the helper reports it is still settling, invalidate
        // schedules another frame so the motion continues.
        if (dragHelper.continueSettling(true)) {
            invalidate();
        }
    }

    /**
     * Read by the drag callback through getDragListener; stays null if never set.
     */
    public void setDragListener(StateChangeCallback dragListener) {
        this.dragListener = dragListener;
    }
}
