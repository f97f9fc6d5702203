package com.syteria.event.ui.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.HapticFeedbackConstants;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Transformation;

import android.widget.AdapterView.AdapterContextMenuInfo;
import unnamed.StyleableAttrs;

/**
 * galleryMode
 * 1:表示中间的 item 强制居中
 * 2:表示中间的 item 在靠近中间的地方才会居中
 *
 */
public class ExtendGallery extends ExtendAbsSpinner implements GestureDetector.OnGestureListener {

    /**
     * Invariant: child index i always shows adapter position firstPosition + i. In reversed layout
     * child 0 is the rightmost child and positions grow to the left; otherwise child 0 is the
     * leftmost.
     */
    private static final String TAG = "Gallery";

    private static final boolean DEBUG = false;

    /**
     * Delay in milliseconds after a scroll before the deferred selection
     * change is flushed.
     */
    private static final int SCROLL_DELAY_MS = 250;

    /**
     * Pixel gap between neighbouring children. In MODE_SPACING, half of it is also kept between
     * the end items and the bounds.
     */
    private int spacing = 0;

    /**
     * How long the transition animation should run when a child view changes
     * position, measured in milliseconds.
     */
    int animationDuration = 400;

    /**
     * Both edges are reset to 0 at each layout pass and widened only by views reused from the
     * recycler.
     */
    private int leftmostEdge;

    private int rightmostEdge;

    private int gravity;

    /**
     * Adapter position under the last ACTION_DOWN. Each fling frame overwrites it with an end
     * child's position.
     */
    int pressedPosition;

    private View pressedView;

    /**
     * The currently selected child view.
     */
    private View selectedView;

    /**
     * Executes the delta scrolls from a fling or scroll movement.
     */
    private ExtendGallery$FlingRunnable flingRunnable = new ExtendGallery$FlingRunnable(this);

    /**
     * Set by onDown and cleared by the first onScroll, so only the first scroll of a gesture posts
     * flingEndRunnable.
     */
    private boolean touchDown;

    /**
     * Clears layoutDeferred and triggers a selection changed.
     */
    private Runnable flingEndRunnable = new Runnable() {

        @Override
        public void run() {
            // Cleared first because the selectionChanged override drops the call while
            // layoutDeferred is true.
            layoutDeferred = false;
            selectionChanged();
        }
    };

    /**
     * 在惯性滑动期间是否回调 item 的位置
     */
    private boolean callbackDuringFling = true;
    /**
     * 点击未选中的 item 时是否回调
     */
    private boolean callbackOnUnselectedItemClick = true;
    /**
     * 子视图是否按反方向排列
     */
    boolean reversed = true;

    /**
     * Set by a fill method that found no children and cleared at the start of every fling frame. A
     * true value ends the running fling.
     */
    boolean reachedEdge; // 判断是否滚动到最后

    /**
     * While true, selectionChanged notifications are held back. finishScroll or flingEndRunnable
     * flushes them.
     */
    boolean layoutDeferred;

    /**
     * If we are in one of the fling/scrolling modes (i.e. not at rest), tracks
     * the mode by notifying the listener.
     */
    private ExtendGallery$OnScrollStateChangedListener$ScrollState scrollState = ExtendGallery$OnScrollStateChangedListener$ScrollState.SCROLL_STATE_IDLE;

    /**
     * The listener to get notified when fling changes. It can be null.
     */
    protected ExtendGallery$OnScrollStateChangedListener scrollStateListener;

    /**
     * Context menu info of the long-pressed item.
     */
    private AdapterContextMenuInfo contextMenuInfo;

    /**
     * The ratio between the overscroll distance and the average child width.
     * The overscroll distance is computed by: <code>overScrollRatio *
     * averageChildWidth</code>.
     */
    private float overScrollRatio = 0.0f;

    /**
     * A value of 0 combined with a positive overScrollRatio means the distance is computed lazily
     * in getOverScrollOffset.
     */
    private int overScrollDistance = 0;

    private GestureDetector gestureDetector;

    /**
     * 判断是否处于键盘点击状态
     */
    private boolean centerKeyDown;

    /**
     * If TRUE, the pressed item will be selected when it receives a long press.
     */
    private boolean selectWhenLongPress = false;

    /**
     * If TRUE, the tapped item will be selected.
     */
    private boolean selectWhenTap = true;

    /**
     * Keep the selected item in the center.
     */
    public static final int MODE_CENTER = 1;

    /**
     * Align edge items to the gallery edges; an item is only moved when it
     * crosses an edge.
     */
    public static final int MODE_SPACING = 2;

    /**
     * Any value other than the two modes gives no reselection while scrolling and a zero snap
     * distance.
     */
    private int galleryMode = MODE_CENTER;

    /**
     * Used by selectPreviousItem/selectNextItem. When the target child is not attached, a scroll
     * is started and pendingSelection stays set until endFling runs performPendingSelection.
     */
    int targetPosition = 0;
    /**
     * Computed once from the last child's width plus spacing, then cached for later calls.
     */
    int scrollStep = 0;
    boolean pendingSelection = false;

    public ExtendGallery(final Context context) {
        this(context, null);
    }

    public ExtendGallery(final Context context, final AttributeSet attrs) {
        this(context, attrs, android.R.attr.galleryStyle);
    }

    public ExtendGallery(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        this.gestureDetector = new GestureDetector(context, this);
        this.gestureDetector.setIsLongpressEnabled(true);

        // Indices 0-3 are gravity, animation duration, spacing and unselected alpha. A missing
        // gravity (-1) or a non-positive duration keeps the current value.
        final TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.ExtendGallery, defStyle, 0);

        final int index = a.getInt(0, -1);
        if (index >= 0) {
            setGravity(index);
        }

        final int animationDuration = a.getInt(1, -1);
        if (animationDuration > 0) {
            setAnimationDuration(animationDuration);
        }

        setSpacing(a.getDimensionPixelOffset(2, 0));
        setUnselectedAlpha(a.getFloat(3, 0.5f));

        // The TypedArray must be recycled once the values are read.
        a.recycle();

        // We draw the selected item last (because otherwise the item to the
        // right overlaps it)
        this.setChildrenDrawingOrderEnabled(true);
        // Required so that getChildStaticTransformation is called, which fades unselected
        // children.
        this.setStaticTransformationsEnabled(true);
    }

    /**
     * Whether or not to report selection changes in the process of a fling.
     */
    public void setCallbackDuringFling(final boolean shouldCallback) {
        this.callbackDuringFling = shouldCallback;
    }

    /**
     * Whether or not to callback when an item that is not selected is clicked.
     */
    public void setCallbackOnUnselectedItemClick(final boolean shouldCallback) {
        this.callbackOnUnselectedItemClick = shouldCallback;
    }

    /**
     * Sets how long the transition animation should run when a child view
     * changes position.
     *
     * @param animationDurationMillis The length of the animation, in
     * milliseconds.
     */
    public void setAnimationDuration(final int animationDurationMillis) {
        this.animationDuration = animationDurationMillis;
    }

    /**
     * Sets the spacing between items in a Gallery
     *
     * @param spacing The spacing in pixels between items in the Gallery
     */
    public void setSpacing(final int spacing) {
        this.spacing = spacing;
    }

    /**
     * Sets the alpha of items that are not selected in the Gallery.
     *
     * @param unselectedAlpha the alpha for the items that are not selected.
     */
    public void setUnselectedAlpha(final float unselectedAlpha) {
        this.unselectedAlpha = unselectedAlpha;
    }

    /**
     * If set true, a tapped item will be selected.
     */
    public void setSelectWhenTap(final boolean selectWhenTap) {
        this.selectWhenTap = selectWhenTap;
    }

    @Override
    protected boolean getChildStaticTransformation(final View child, final Transformation t) {

        t.clear();
        // Only the selected child is fully opaque. Returning true makes the framework apply this
        // transformation.
        t.setAlpha(child == selectedView ? 1.0f : unselectedAlpha);

        return true;
    }

    private float unselectedAlpha;

    /**
     * Scrollbar values are in item units. For example, 10 items with position 3 selected give a
     * thumb of 1/10 at offset 3.
     */
    @Override
    protected int computeHorizontalScrollExtent() {
        // Only 1 item is considered to be selected
        return 1;
    }

    @Override
    protected int computeHorizontalScrollOffset() {
        // Current scroll position is the same as the selected position
        return selectedPosition;
    }

    @Override
    protected int computeHorizontalScrollRange() {
        // Scroll range is the same as the item count
        return itemCount;
    }

    /**
     * Params of any other class fail this check and are converted by generateLayoutParams.
     */
    @Override
    protected boolean checkLayoutParams(final ViewGroup.LayoutParams p) {

        return p instanceof ExtendGallery$LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(final ViewGroup.LayoutParams p) {

        return new ExtendGallery$LayoutParams(p);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(final AttributeSet attrs) {

        return new ExtendGallery$LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        /*
         * Gallery expects Gallery.LayoutParams.
         */
        return new ExtendGallery$LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onLayout(final boolean changed, final int l, final int t, final int r, final int b) {
        super.onLayout(changed, l, t, r, b);
        // Marks layout as in progress for the whole rebuild of the children.
        inLayout = true;
        layoutChildren(0, false);
        inLayout = false;
    }

    @Override
    int getChildHeight(final View child) {
        return child.getMeasuredHeight();
    }

    /**
     * Tracks a motion scroll. In reality, this is used to do just about any
     * movement to items
     * (touch scroll, arrow-key scroll, set an item as selected).
     *
     * @param deltaX Change in X from the previous event.
     */
    void trackMotionScroll(final int deltaX) {

        if (getChildCount() == 0) {
            return;
        }

        // 1 when children move left (negative delta). Newly exposed space then opens at the right
        // edge.
        final int toLeft = deltaX < 0 ? 1 : 0;

        final int limitedDeltaX = computeScrollAmount(toLeft == 1, deltaX);

        // A clamped amount means an end item hit its limit, so the running fling is ended without
        // snapping.
        if (limitedDeltaX != deltaX) {
            // The above call returned a limited amount, so stop any scrolls/flings
            flingRunnable.endFling(false);
            finishScroll();
        }

        offsetChildren(limitedDeltaX);

        // Children that left the view go into the recycler under their position. The fill below
        // may take them back, and whatever stays unused is dropped.
        detachOffscreenChildren(toLeft == 1);

        // fillBackward always fills the right side and fillForward the left side, whatever the
        // layout direction.
        if (toLeft == 1) {
            fillBackward();
        } else {
            fillForward();
        }

        // Flush any cached views that aren't going to be reused.
        recycler.clear();

        // MODE_CENTER reselects whichever child covers the center. MODE_SPACING keeps the
        // selection and only refreshes selectedView while that position is still attached.
        if (galleryMode == MODE_CENTER) {
            selectCenteredChild();
        } else if (galleryMode == MODE_SPACING) {
            final int position = selectedPosition;
            if (position >= firstPosition
                    && position <= firstPosition + getChildCount() - 1) {
                updateSelectedView();
            }
        }

        // Every movement step reports FLING, drags included. The listener hears only the
        // transitions.
        final ExtendGallery$OnScrollStateChangedListener$ScrollState newState = ExtendGallery$OnScrollStateChangedListener$ScrollState.SCROLL_STATE_FLING;
        if (newState != scrollState) {
            scrollState = newState;
            if (scrollStateListener != null) {
                scrollStateListener.onScrollStateChanged(newState);
            }
        }

        // Called with zero coordinates because the children moved, not this view's own scroll
        // offset.
        onScrollChanged(0, 0, 0, 0);
        invalidate();
    }

    /**
     * @describe 根据滚动方向上的第一个子视图判断列表是否到边缘，并计算实际能移动的距离，<br>
     * 调用者会调用 offsetChildren()方法去移动列表.
     *
     * @param toLeft 滚动方向，toLeft表示向左滑动
     * @param delta 滚动距离 scroll delta in pixel
     * @return scroll delta after computation
     */
    int computeScrollAmount(final boolean toLeft, final int delta) {

        // Stays 0 on the early returns, which blocks movement in that direction.
        int limitedDelta = 0;
        // 获取动画方向上的第一个子View
        final View startView = getChildAt(((toLeft != reversed) ? (itemCount - 1) : 0) - firstPosition);

        if (startView == null) {
            limitedDelta = delta;
        } else {
            if (galleryMode == MODE_SPACING) {
                final int over = getOverScrollOffset();
                final int spacing2 = spacing / 2;
                final int leftBound = getLeftBound();
                final int rightBound = getRightBound();

                if (toLeft) {
                    if (fitsWithinView()) {
                        // 所有子视图都能显示时，最多把第一个子视图移回左侧Bounds
                        int res = 0;
                        final View lastView = getChildAt(0);
                        if (lastView != null) {
                            // Gap between child 0 and the left bound. Example: left 40, spacing
                            // 10, bound 0 gives res 35, so a delta of -50 is cut to -35 and a
                            // delta of -20 passes unchanged.
                            res = lastView.getLeft() - spacing2 - leftBound;
                        }
                        if (res > 0) {
                            limitedDelta = -res;
                        }
                        return Math.max(limitedDelta, delta);
                    }
                    // 判断该子视图的右边是否大于父形的右外框的Bounds，如果不是则返回，不能滚动,否则可以向左滚动
                    if (startView.getRight() + spacing2 <= rightBound - over) {
                        return limitedDelta;
                    }
                } else {
                    // 判断子视图的左边是否已经到达父容器的左侧Bounds，如果是则不能再向右滚动
                    if (startView.getLeft() - spacing2 >= leftBound + over) {
                        return limitedDelta;
                    }
                }

                // Moving right aligns the end item to the left bound, moving left aligns it to the
                // right bound. Example: center 500, target 430 and over 20 give a limit of -90, so
                // a delta of -120 becomes -90.
                final boolean left = toLeft ? false : true;
                limitedDelta = computeCenterTarget(startView, left) - getViewCenterX(startView);
                if (toLeft) {
                    // Because left is negative now.
                    limitedDelta = Math.max(limitedDelta - over, delta);
                } else {
                    limitedDelta = Math.min(limitedDelta + over, delta);
                }
            } else {
                final int startViewCenterX = getViewCenterX(startView);
                final int centerX = getCenterX();

                boolean foundCenterItem = false;

                // The end item must not cross the center. If its center has already reached the
                // center in this direction, foundCenterItem stays false and the amount is 0.
                if (toLeft) {
                    if (startViewCenterX > centerX) {
                        foundCenterItem = true;
                    }
                } else {
                    if (startViewCenterX < centerX) {
                        foundCenterItem = true;
                    }
                }

                // 如果起始Item还没越过中心，那么最多移动到该Item居中显示
                if (foundCenterItem) {
                    // Example: centerX 360, end item center 400, delta -100 gives a result of -40.
                    limitedDelta = centerX - startViewCenterX;
                    if (toLeft) {
                        // Because left is negative now.
                        limitedDelta = Math.max(limitedDelta, delta);
                    } else {
                        limitedDelta = Math.min(limitedDelta, delta);
                    }
                }
            }
        }

        return limitedDelta;
    }

    /**
     * 移动ViewGroup中的每一个子视图
     *
     * @param delta Pixels to move the views
     */
    private void offsetChildren(final int delta) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            final View child = getChildAt(i);
            child.offsetLeftAndRight(delta);
        }
    }

    /**
     * Get the center x coordinates of this view.
     *
     * @return center x coordinate
     */
    private int getCenterX() {
        // Center of the content box. Example: width 720 with padding 20 left and 40 right gives
        // 660/2 + 20 = 350.
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / 2
                + getPaddingLeft();
    }

    private static int getViewCenterX(final View child) {
        return child.getLeft() + child.getWidth() / 2;
    }

    /**
     * @describe 按滚动方向把已经滚出可见范围的子视图从父容器移走
     * @param toLeft 滚动方向
     */
    private void detachOffscreenChildren(final boolean toLeft) {
        // Only a contiguous run at the leaving side is removed. The walk stops at the first child
        // that still overlaps the padded area.
        int numChildren = getChildCount();
        int firstPos = firstPosition;
        int start = 0;
        int count = 0;

        if (toLeft) {
            final int paddingLeft = getPaddingLeft();
            for (int i = 0; i < numChildren; i++) {
                // Visits children from the leftmost on screen, which in reversed layout is the
                // highest index.
                final int index = (reversed ? numChildren - 1 - i : i);
                final View child = getChildAt(index);
                // 从左到右开始遍历子控件, 如果子控件不在范围内, 就将它移走
                if (child.getRight() >= paddingLeft) {
                    break;
                }
                count++;
                // Keyed by position so that obtainView can reuse the view for the same item.
                recycler.putScrapView(firstPos + index, child);
                start = index;
            }
            // 反向排列时从最后一个被移走的子视图开始移除
            if (!reversed) {
                start = 0;
            }
        } else {
            final int paddingRight = getWidth() - getPaddingRight();
            for (int i = numChildren - 1; i >= 0; i--) {
                final int index = reversed ? numChildren - 1 - i : i;
                final View child = getChildAt(index);
                // 从右到左开始遍历子控件, 如果子控件不在范围内, 就将它移走
                if (child.getLeft() <= paddingRight) {
                    break;
                }
                count++;
                recycler.putScrapView(firstPos + index, child);
                start = index;
            }
            // 反向排列时从第一个子视图开始移除
            if (reversed) {
                start = 0;
            }
        }

        // detachViewsFromParent needs the lowest index of the run. Example: reversed with 6
        // children and 2 off the left gives indices 5 and 4, so start is 4 and count is 2.
        detachViewsFromParent(start, count);

        // firstPosition moves only when the low-position end was removed: left in normal layout,
        // right in reversed layout.
        if (toLeft != reversed) {
            firstPosition = firstPos + count;
        }
    }

    /**
     * Moves the items into their resting position.
     *
     * @param animated If true, the selection is updated when the scroll
     * finishes.
     */
    void snapToCenter(final boolean animated) {

        if (getChildCount() == 0) {
            return;
        }

        // 0 when nothing is selected. The MODE_SPACING non-animated path replaces it with the
        // target view's center.
        int selectedCenter = (selectedView == null) ? 0 : getViewCenterX(selectedView);
        int targetCenter = selectedCenter;
        if (galleryMode == MODE_CENTER) {
            // Without a selected view there is nothing to center.
            if (selectedView == null) {
                return;
            } else {
                targetCenter = getCenterX();
            }
        } else if (galleryMode == MODE_SPACING) {
            if (animated) {
                if (selectedView == null) {
                    return;
                }
                // After an animated scroll, only a selected item cut by an edge is pulled back in.
                // Otherwise both centers are equal and the method ends in finishScroll.
                if (straddlesLeftEdge(selectedView)) {
                    // 计算出中间位置
                    targetCenter = computeCenterTarget(selectedView, true);
                } else if (straddlesRightEdge(selectedView)) {
                    targetCenter = computeCenterTarget(selectedView, false);
                }
            } else {
                // True when there is a gap beyond either end item. Without a gap nothing moves.
                if (canScrollHorizontally()) {
                    View targetView = null;
                    // A gap at the left puts child 0 back on the left bound. A gap at the right
                    // with content wider than the view puts the last child on the right bound.
                    final boolean changingToFirstPage = isLeftEdgeVisible();
                    final boolean alignLeft;
                    /*
                     * If all items fit in the view, align the first item to the left edge;
                     * otherwise move the first or the last item back to its edge.
                     */
                    if (!changingToFirstPage && fitsWithinView()) {
                        targetView = getChildAt(0);
                        alignLeft = true;
                    } else {
                        if (changingToFirstPage) {
                            targetView = getChildAt(0);
                        } else {
                            targetView = getChildAt(getChildCount() - 1);
                        }
                        alignLeft = changingToFirstPage;
                    }

                    if (targetView != null) {
                        selectedCenter = getViewCenterX(targetView);// original centerX
                        targetCenter = computeCenterTarget(targetView, alignLeft);
                    }
                }
            }

        }

        final int distance = targetCenter - selectedCenter;
        // A zero distance still calls finishScroll, so deferred selection is flushed and IDLE is
        // reported.
        if (distance != 0) {
            // animated is stored so that the end of this scroll snaps again, this time as an
            // animated snap.
            flingRunnable.setSelectOnFinish(animated);
            flingRunnable.startScroll(distance);
        } else {
            finishScroll();
        }
    }

    private void finishScroll() {
        // Flushes a selection change held back during the gesture or fling.
        if (layoutDeferred) {
            layoutDeferred = false;
            super.selectionChanged();
        }
        invalidate();
        // IDLE is reported only on a transition, never repeated.
        if (ExtendGallery$OnScrollStateChangedListener$ScrollState.SCROLL_STATE_IDLE != scrollState) {
            scrollState = ExtendGallery$OnScrollStateChangedListener$ScrollState.SCROLL_STATE_IDLE;
            if (scrollStateListener != null) {
                scrollStateListener.onScrollStateChanged(scrollState);
            }
        }
    }

    @Override
    public void selectionChanged() {
        // Dropped while deferred. finishScroll or flingEndRunnable later calls the super method.
        if (!layoutDeferred) {
            super.selectionChanged();
        }
    }

    /**
     * 检查合适的子视图距离于中心，如果不同当前选中的，就移动使其选中当前这个Item
     */
    private void selectCenteredChild() {
        final View selectedView = this.selectedView;
        if (selectedView == null)
            return;

        final int selectedViewLeft = selectedView.getLeft();
        final int selectedViewRight = selectedView.getRight();

        final int centerX = getCenterX();

        // Nothing changes while the selected view still spans the center.
        if (!(selectedViewLeft <= centerX && selectedViewRight >= centerX)) {
            int minDistance = Integer.MAX_VALUE;
            int index = 0;
            // Prefers a child covering the center. Otherwise it takes the child whose nearer edge
            // is closest, e.g. with center 360 a right edge at 350 (10) beats a left edge at 375
            // (15). Ties keep the higher index.
            for (int i = getChildCount() - 1; i >= 0; i--) {
                final View child = getChildAt(i);
                final int childLeft = child.getLeft();
                final int childRight = child.getRight();
                if (childLeft <= centerX && childRight >= centerX) {
                    index = i;
                    break;
                }
                final int childMinDistance = Math.min(Math.abs(childLeft - centerX),
                        Math.abs(childRight - centerX));
                if (childMinDistance < minDistance) {
                    index = i;
                    minDistance = childMinDistance;
                }
            }

            final int position = firstPosition + index;
            if (position != selectedPosition) {
                setSelectedPositionInt(position);
                setNextSelectedPositionInt(position);
                checkSelectionChanged();
            }
        }
    }

    /**
     * Lays out the children again.
     */
    @Override
    void layoutChildren(final int delta, final boolean animate) {

        // Re-read on every pass so that a layout-direction change takes effect.
        reversed = isLayoutReversed();

        final int l = spinnerPadding.left;
        // l and w describe the content box inside spinnerPadding.
        final int w = getRight() - getLeft() - spinnerPadding.left - spinnerPadding.right;

        if (dataChanged) {
            handleDataChanged();
        }

        if (itemCount == 0) {
            resetList();
        } else {
            // Stays -1 after a data change. A non-negative selection then goes to the right bound
            // below.
            int oldLast = -1;
            if (!dataChanged) {
                oldLast = getLastVisiblePosition();
            }

            if (nextSelectedPosition >= 0) {
                setSelectedPositionInt(nextSelectedPosition);
            }

            // Views go into the recycler before being detached, so the fills below can reuse them
            // by position.
            recycleAllViews();

            // Clear out old views
            detachAllViewsFromParent();

            rightmostEdge = 0;
            leftmostEdge = 0;

            if (galleryMode == MODE_SPACING) {
                final int halfSpacing = spacing / 2;
                final int leftBound = getLeftBound();
                final int rightBound = getRightBound();
                // Place the first view at the left bound, not in the center
                int x = leftBound + halfSpacing;
                if (delta != 0) {
                    int position;
                    // If the selection was inside the old visible range, layout rebuilds from
                    // position 0. Otherwise the selected item becomes the first one.
                    if (selectedPosition >= firstPosition && selectedPosition <= oldLast) {
                        firstPosition = 0;
                        position = 0;
                    } else {
                        firstPosition = selectedPosition;
                        position = selectedPosition;
                    }

                    // Laid out at x = 0 and then shifted by x, since its width is known only after
                    // measuring. Right alignment puts its right edge at rightBound - halfSpacing.
                    final View child = obtainView(position, position - selectedPosition, 0, true);
                    // Place the view at the left or the right bound.
                    if (selectedPosition <= oldLast) { // left
                        x = leftBound + halfSpacing;
                    } else {// right
                        x = rightBound - halfSpacing - child.getWidth();
                    }
                    child.offsetLeftAndRight(x);
                } else {
                    int position = 0;
                    // Check whether the layout should start at the old scroll position or from the left bounds.
                    if (firstChildLeft < rightBound && firstChildRight > leftBound) {
                        position = firstPosition;
                        x = firstChildLeft;
                    }
                    firstPosition = position;
                    final View child = obtainView(position, position - selectedPosition, 0, true);
                    child.offsetLeftAndRight(x);
                }
            } else {
                /**
                 * Set the first view as the selected view, and move that view
                 * to the center. For better performance, we only need to layout
                 * the selected view instead of iterating through all the views.
                 */
                firstPosition = selectedPosition;

                final View sel = obtainView(selectedPosition, 0, 0, true);

                // The sel view's width is not known until this point,
                // so it is moved to the center afterwards.
                final int selectedOffset = l + w / 2 - sel.getWidth() / 2;
                sel.offsetLeftAndRight(selectedOffset);
            }

            // Both sides are filled outward from the single child placed above.
            fillBackward();
            fillForward();

            // Flush any cached views that did not get reused above
            recycler.clear();

            invalidate();
            // Must run after the rebuild and before the flags are cleared. updateSelectedView then
            // points selectedView at the newly attached child, since the old one was detached.
            checkSelectionChanged();
            dataChanged = false;
            needSync = false;
            setNextSelectedPositionInt(selectedPosition);
            updateSelectedView();

            // Saved so that the next delta-0 layout can resume at the current position.
            recordFirstChildBounds();
            if (galleryMode == MODE_SPACING) {
                // Move the items into place when no scroll is running.
                snapIfIdle();
            }
        }
    }

    private void fillForward() {
        if (reversed) {
            fillRight();
        } else {
            fillLeft();
        }
    }

    /**
     * Fill towards the left, after the last child
     */
    private void fillRight() {
        // Used in reversed layout. Each new view gets its right edge at lastEdge, so higher
        // positions are appended leftward until the left padding is passed or items run out.
        final int spacing = this.spacing;
        // ViewGroup.布局的横坐标加上Item的横方向padding
        final int leftEdge = getPaddingLeft();
        final int numChildren = getChildCount();
        final int count = itemCount;

        final View lastChild = getChildAt(numChildren - 1);
        int pos;
        int lastEdge;
        if (lastChild != null) {
            pos = firstPosition + numChildren;
            lastEdge = lastChild.getLeft() - spacing;
        } else {
            pos = itemCount - 1;
            firstPosition = pos;
            lastEdge = getRight() - getLeft() - getPaddingRight();
            reachedEdge = true;
        }

        for (int i = pos; lastEdge > leftEdge && i < count; i++) {

            final View child = obtainView(i, i - selectedPosition, lastEdge, false);
            lastEdge = child.getLeft() - spacing;
        }
    }

    /**
     * Used in normal layout. Lower positions are prepended leftward, and firstPosition follows
     * each added view.
     */
    private void fillLeft() {

        final int spacing = this.spacing;
        final int leftEdge = getPaddingLeft();

        final View firstChild = getChildAt(0);
        int pos;
        int lastEdge;
        if (firstChild != null) {
            pos = firstPosition - 1;
            lastEdge = firstChild.getLeft() - spacing;
        } else {
            lastEdge = getRight() - getLeft() - getPaddingRight();
            reachedEdge = true;
            pos = 0;
        }

        for (int i = pos; lastEdge > leftEdge && i >= 0; i--) {
            final View child = obtainView(i, i - selectedPosition, lastEdge, false);
            lastEdge = child.getLeft() - spacing;
            this.firstPosition = i;
        }
    }

    private void fillBackward() {
        if (reversed) {
            fillLeftEdge();
        } else {
            fillRightEdge();
        }
    }

    /**
     * Fill towards the right, before the first child
     */
    private void fillLeftEdge() {

        final int spacing = this.spacing;

        final int rightEdge = getRight() - getLeft() - getPaddingRight();
        int startEdge;
        int pos = 0;

        View child = getChildAt(0);
        if (child != null) {
            pos = firstPosition - 1;
            startEdge = child.getRight() + spacing;
        } else {
            startEdge = getPaddingLeft();
            reachedEdge = true;
        }

        for (int i = pos; startEdge < rightEdge && i >= 0; i--) {
            child = obtainView(i, i - selectedPosition, startEdge, true);
            startEdge = child.getRight() + spacing;
            this.firstPosition = i;
        }
    }

    /**
     * Fill towards the right, after the last child
     */
    private void fillRightEdge() {

        final int spacing = this.spacing;
        final int rightEdge = getRight() - getLeft() - getPaddingRight();

        final int numChildren = getChildCount();

        final int count = itemCount;

        View child = getChildAt(numChildren - 1);
        int pos;
        int startEdge;
        if (child != null) {
            pos = firstPosition + numChildren;
            startEdge = child.getRight() + spacing;
        } else {
            pos = itemCount - 1;
            firstPosition = pos;
            startEdge = getPaddingLeft();
            reachedEdge = true;
        }

        for (int i = pos; startEdge < rightEdge && i < count; i++) {
            child = obtainView(i, i - selectedPosition, startEdge, true);

            startEdge = child.getRight() + spacing;
        }
    }

    /**
     * Obtain a view, either by pulling an existing view from the recycler or
     * by getting a new one from the adapter.
     *
     * @param position Position in the gallery for the view to obtain
     * @param offset Offset from the selected position
     * @param x X-coordinate indicating where this view should be placed. This
     * will either be the left or right edge of the view, depending on
     * the fromLeft parameter
     * @param fromLeft Are we positioning views based on the left edge? (i.e.,
     * building from left to right)?
     * @return A view that has been added to the gallery
     */
    private View obtainView(final int position, final int offset, final int x,
            final boolean fromLeft) {
        // The recycler is used only when data is unchanged, because after a change a position may
        // refer to another item.
        if (!dataChanged) {

            View view;

            view = recycler.getScrapView(position);
            if (view != null) {

                // Retrieve the left of its bounds (x offset from the view's
                // origin).
                final int childLeft = view.getLeft();
                // Edges come from the view's previous placement, before setupChild moves it.
                rightmostEdge = Math.max(rightmostEdge, view.getMeasuredWidth() + childLeft);
                leftmostEdge = Math.min(leftmostEdge, childLeft);

                setupChild(view, offset, x, fromLeft);

                return view;
            }
        }

        // Nothing found in the recycler -- ask the adapter for a view
        View child;
        if (adapter != null) {
            // No convertView is passed, so every miss inflates a new view.
            child = adapter.getView(position, null, this);
            setupChild(child, offset, x, fromLeft);
        } else {
            // Without an adapter, a placeholder is returned that is neither added nor laid out.
            child = new View(getContext());
        }

        return child;
    }

    /**
     * Helper for obtainView to set layout params and do the work of
     * actually placing the view in the hierarchy.
     *
     * @param child View to add
     * @param offset Offset from the selected position
     * @param x X-coordinate indicating where this view should be placed. This
     * will either be the left or right edge of the view, depending on
     * the fromLeft parameter
     * @param fromLeft Are we positioning views based on the left edge? (i.e.,
     * building from left to right)?
     */
    private void setupChild(
            final View child, final int offset, final int x, final boolean fromLeft) {

        ExtendGallery$LayoutParams lp = null;
        // Params of another type are replaced by defaults rather than converted.
        try {
            lp = (ExtendGallery$LayoutParams) child.getLayoutParams();
        } catch (final ClassCastException e) {
        }
        if (lp == null) {
            lp = (ExtendGallery$LayoutParams) generateDefaultLayoutParams();
        }

        // Appends when building toward higher child indices and inserts at 0 otherwise, which
        // keeps child index = position - firstPosition.
        addViewInLayout(child, (fromLeft != reversed) ? -1 : 0, lp);
        // Only the child at the selected position starts out marked as selected.
        child.setSelected(offset == 0);

        // Measured against the gallery's own specs minus spinnerPadding.
        final int childHeightSpec = getChildMeasureSpec(heightMeasureSpec, spinnerPadding.top
                + spinnerPadding.bottom, lp.height);
        final int childWidthSpec = getChildMeasureSpec(widthMeasureSpec, spinnerPadding.right
                + spinnerPadding.left, lp.width);
        child.measure(childWidthSpec, childHeightSpec);

        final int childTop = getAlignedY(child, true);
        final int childBottom = childTop + child.getMeasuredHeight();

        final int width = child.getMeasuredWidth();
        int childLeft;
        int childRight;
        // Position horizontally from the given edge.
        if (fromLeft) {
            childLeft = x;
            childRight = childLeft + width;
        } else {
            // x is the right edge here. Example: x 300 with width 100 gives 200-300.
            childLeft = x - width;
            childRight = x;
        }

        child.layout(childLeft, childTop, childRight, childBottom);
    }

    /**
     * Helper to determine the y position that gives the view
     * the correct vertical alignment.
     *
     * @param child The view to offset
     * @param duringLayout Whether the measured sizes should be used
     * @return The y position that the view should be placed at
     */
    private int getAlignedY(
            final View child, final boolean duringLayout) {

        final int selectedChildHeight = duringLayout ? getMeasuredHeight() : getHeight();
        final int childHeight = duringLayout ? child.getMeasuredHeight() : child.getHeight();

        int childTop = 0;

        // Only exact TOP, CENTER_VERTICAL or BOTTOM match. Any other value, combined flags
        // included, gives top 0 and ignores padding.
        switch (gravity) {
            case Gravity.TOP:
                childTop = spinnerPadding.top;
                break;

            case Gravity.CENTER_VERTICAL:
                final int availableSpace = selectedChildHeight - spinnerPadding.bottom
                        - spinnerPadding.top - childHeight;
                // Example: height 200, padding 10/10 and child 100 give 80 free pixels, so top =
                // 10 + 40 = 50.
                childTop = spinnerPadding.top + (availableSpace / 2);
                break;

            case Gravity.BOTTOM:
                childTop = selectedChildHeight - spinnerPadding.bottom - childHeight;
                break;

            default:
                break;
        }

        return childTop;
    }

    @Override
    public boolean onTouchEvent(final MotionEvent ev) {
        boolean retValue = gestureDetector.onTouchEvent(ev);

        final int action = ev.getAction();
        // Runs whatever the detector returned, so every gesture end gets the snap and the
        // pressed-state reset.
        if (action == MotionEvent.ACTION_UP) {
            // Helper method for lifted finger
            handleUp();
        } else if (action == MotionEvent.ACTION_CANCEL) {
            handleCancel();
        }

        return retValue;
    }

    @Override
    public boolean onSingleTapUp(final MotionEvent e) {
        boolean retValue = false;

        if (pressedPosition >= 0) {
            if (selectWhenTap) {
                retValue = selectChildAt(pressedPosition - firstPosition);
            }

            // Tap selection in MODE_SPACING updates selectedPosition at once, so a tap that
            // selects also passes this test.
            if (callbackOnUnselectedItemClick || pressedPosition == selectedPosition) {
                performItemClick(pressedView, pressedPosition, adapter.getItemId(pressedPosition), e);
            }
            retValue = true;
        }

        return retValue;
    }

    @Override
    public boolean onFling(final MotionEvent e1, final MotionEvent e2, final float velocityX,
            final float velocityY) {
        // Cancels the delayed flush and keeps selection changes deferred until the fling's
        // finishScroll.
        if (!callbackDuringFling) {
            // Cancel the pending flush of the deferred selection change.
            removeCallbacks(flingEndRunnable);
            if (!layoutDeferred) {
                layoutDeferred = true;
            }
        }
        flingRunnable.setSelectOnFinish(false);
        // Velocity is negated to match the scroller sign convention used in FlingRunnable.run.
        flingRunnable.fling((int) -velocityX);
        return true;
    }

    @Override
    public boolean onScroll(final MotionEvent e1, final MotionEvent e2, final float deltaX,
            final float deltaY) {

        // Keeps an enclosing scrolling parent from taking over the horizontal drag.
        getParent().requestDisallowInterceptTouchEvent(true);

        if (!callbackDuringFling) {
            if (touchDown) {
                if (!layoutDeferred) {
                    layoutDeferred = true;
                }
                postDelayed(flingEndRunnable, SCROLL_DELAY_MS);
            }
        } else {
            if (layoutDeferred) {
                layoutDeferred = false;
            }
        }

        // deltaX is previous minus current, so it is negated to get the child offset. The cast
        // comes before the negation, so 2.7 becomes -2.
        final int distance = (int) deltaX * -1;
        trackMotionScroll(distance);

        touchDown = false;
        return true;

    }

    @Override
    public boolean onDown(final MotionEvent e) {
        // Kill any existing fling/scroll
        flingRunnable.stop(false);

        // Get the item's view that was touched
        pressedPosition = pointToPosition((int) e.getX(), (int) e.getY());

        if (pressedPosition >= 0) {
            pressedView = getChildAt(pressedPosition - firstPosition);
            pressedView.setPressed(true);
        }

        touchDown = true;
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    /**
     * Called when a touch event's action is MotionEvent.ACTION_UP.
     */
    void handleUp() {

        // A fling started by this gesture snaps when it ends, so only a resting scroller snaps
        // here.
        if (flingRunnable.scroller.isFinished()) {
            snapToCenter(false);
        }

        clearPressedState();

    }

    /**
     * Called when a touch event's action is MotionEvent.ACTION_CANCEL.
     */
    void handleCancel() {
        // A cancel is handled exactly like a lift.
        handleUp();
    }

    /**
     * Shows the context menu of the long-pressed item.
     */
    @Override
    public void onLongPress(final MotionEvent e) {
        if (pressedPosition < 0) {
            return;
        }

        performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);

        final long id = getItemIdAtPosition(pressedPosition);

        if (selectWhenLongPress && pressedPosition >= 0) {
            selectChildAt(pressedPosition - firstPosition);
        }
        showItemContextMenu(pressedView, pressedPosition, id);
    }

    @Override
    public void onShowPress(final MotionEvent e) {
    }

    /**
     * Sets the currently pressed item
     *
     * @param itemView
     */
    private void setPressedItem(final View itemView) {
        if (itemView != null) {
            itemView.setPressed(true);
        }
        setPressed(true);
    }

    /**
     * Clear any pressed state.
     */
    final void clearPressedState() {
        // Clear pressed state for all children
        for (int i = getChildCount() - 1; i >= 0; i--) {
            getChildAt(i).setPressed(false);
        }

        // Clear pressed state for the Gallery
        setPressed(false);
    }

    /**
     * Left empty so that the gallery's own selected state does not spread to every child. Only
     * selectedView is marked.
     */
    @Override
    public void dispatchSetSelected(final boolean selected) {

    }

    /*
     * (non-Javadoc)
     * @see android.view.View#dispatchSetPressed(boolean)
     */
    @Override
    protected void dispatchSetPressed(final boolean pressed) {
        // Show the pressed state on the selected child
        if (selectedView != null) {
            selectedView.setPressed(pressed);
        }
    }

    @Override
    protected ContextMenu.ContextMenuInfo getContextMenuInfo() {
        return contextMenuInfo;
    }

    @Override
    public boolean showContextMenuForChild(final View child) {
        final int longPressPosition = getPositionForView(child);
        // A negative position means the view is not one of this gallery's items.
        if (longPressPosition < 0) {
            return false;
        }

        final long longPressId = adapter.getItemId(longPressPosition);
        return showItemContextMenu(child, longPressPosition, longPressId);
    }

    /*
     * (non-Javadoc)
     * @see android.view.View#showContextMenu()
     */
    @Override
    public boolean showContextMenu() {
        if (isPressed() && selectedPosition >= 0) {
            return showItemContextMenu(this.getChildAt(selectedPosition - firstPosition), selectedPosition, selectedRowId);
        }

        return false;
    }

    private boolean showItemContextMenu(final View child, final int position, final long id) {

        boolean handled = false;

        if (onItemLongClickListener != null) {
            handled = onItemLongClickListener.onItemLongClick(this, child, position, id);
        }

        if (!handled) {
            /*
             * The listener couldn't handle it, so pass it up to the framework to let the
             * long click event bubble up.
             */
            contextMenuInfo = new AdapterContextMenuInfo(child, position, id);
            handled = super.showContextMenuForChild(this);
        }

        if (handled) {
            performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
        }

        return handled;
    }

    @Override
    public boolean dispatchKeyEvent(final KeyEvent event) {
        // Gallery steals all arrow key events
        return event.dispatch(this);
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_LEFT:
                if (selectPrevious()) {
                    playSoundEffect(SoundEffectConstants.NAVIGATION_LEFT);
                }
                // Arrow keys are consumed even at either end of the list.
                return true;

            case KeyEvent.KEYCODE_DPAD_RIGHT:
                if (selectNext()) {
                    playSoundEffect(SoundEffectConstants.NAVIGATION_RIGHT);
                }
                return true;

            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                // Only marked here. The click fires on key up, and only if the down was seen by
                // this view.
                centerKeyDown = true;

                break;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(final int keyCode, final KeyEvent event) {
        switch (keyCode) {

            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                // Shows the press for ViewConfiguration.getPressedStateDuration, then clears it.
                if (centerKeyDown && itemCount > 0) {
                    setPressedItem(selectedView);
                    postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            clearPressedState();
                        }
                    }, ViewConfiguration.getPressedStateDuration());

                    final int selectedIndex = selectedPosition - firstPosition;
                    performItemClick(getChildAt(selectedIndex), selectedPosition, adapter
                            .getItemId(selectedPosition), null);
                }

                centerKeyDown = false;

                return true;
        }

        return super.onKeyUp(keyCode, event);
    }

    /**
     * Scrolls to the previous item.
     */
    public void selectPreviousItem() {
        targetPosition = getSelectedItemPosition() - 1;
        // Wraps around: from position 0 it goes to the last item.
        if (targetPosition < 0) {
            targetPosition = getCount() - 1;
        }
        final int index = targetPosition - firstPosition;

        final View item = getChildAt(index);
        if (item == null) {

            if (scrollStep == 0) {
                final View firstChild = getChildAt(getChildCount() - 1);
                if (firstChild != null) {
                    scrollStep = firstChild.getWidth() + getSpacing();
                }
            }

            int distance;
            // Example: firstPosition 5 with 4 children and target 2 gives a step of 110 times 3,
            // i.e. 330, moving children right. Target 12 gives (5+4-1-12)*110 = -440.
            if (targetPosition > firstPosition) { // to right
                distance = (firstPosition + getChildCount() - 1 - targetPosition) * scrollStep;
            } else { // to left
                distance = (firstPosition - targetPosition) * scrollStep;
            }
            if (flingRunnable != null) {
                flingRunnable.startScroll(distance);
                pendingSelection = true;
            }

            // Selection and click are deferred to performPendingSelection when the scroll ends.
            return;
        }
        if (adapter != null) {
            selectChildAt(targetPosition - firstPosition);
            performItemClick(item, targetPosition, adapter
                    .getItemId(targetPosition), null);
        }

    }

    /**
     * Scrolls to the next item.
     */
    public void selectNextItem() {

        targetPosition = getSelectedItemPosition() + 1;
        // Wraps around: from the last item it goes to position 0.
        if (targetPosition >= getCount()) {
            targetPosition = 0;
        }
        final int index = targetPosition - firstPosition;
        final View item = getChildAt(index);
        if (item == null) {

            if (scrollStep == 0) {
                final View firstChild = getChildAt(getChildCount() - 1);
                if (firstChild != null) {
                    scrollStep = firstChild.getWidth() + getSpacing();
                }
            }

            int distance;
            if (targetPosition > firstPosition) { // to right
                distance = (firstPosition + getChildCount() - 1 - targetPosition) * scrollStep;
            } else { // to left
                distance = (firstPosition - targetPosition) * scrollStep;
            }
            if (flingRunnable != null) {
                flingRunnable.startScroll(distance);
                pendingSelection = true;
            }
            return;
        }
        if (adapter != null) {
            selectChildAt(targetPosition - firstPosition);
            performItemClick(item, targetPosition, adapter
                    .getItemId(targetPosition), null);
        }
    }

    /**
     * Selects and clicks only if the target became attached. The flag is cleared either way.
     */
    public void performPendingSelection() {
        if (pendingSelection) {
            final int index = targetPosition - firstPosition;
            final View item = getChildAt(index);
            if (item != null) {
                selectChildAt(targetPosition - firstPosition);
                performItemClick(item, targetPosition, adapter
                        .getItemId(targetPosition), null);
            }
            pendingSelection = false;
        }
    }

    boolean selectPrevious() {
        // No wrap-around. The index arithmetic assumes the selected child is attached.
        if (itemCount > 0 && selectedPosition > 0) {
            selectChildAt(selectedPosition - firstPosition - 1);
            return true;
        } else {
            return false;
        }
    }

    boolean selectNext() {
        if (itemCount > 0 && selectedPosition < itemCount - 1) {
            selectChildAt(selectedPosition - firstPosition + 1);
            return true;
        } else {
            return false;
        }
    }

    private boolean selectChildAt(final int index) {
        final View v = getChildAt(index);
        boolean result = true;

        // An unattached index returns false without moving anything.
        if (v != null) {
            // In this mode selection happens at once. Interior items stay put. Index 0, or the
            // last index when content is wider than the view, scrolls to its edge.
            if (galleryMode == MODE_SPACING) {
                final int position = firstPosition + index;
                if (position != selectedPosition) {
                    setSelectedPositionInt(position);
                    setNextSelectedPositionInt(position);
                    checkSelectionChanged();
                }

                // Only an edge item needs to be moved back to its edge.
                if (index > 0 && index < (fitsWithinView() ? getChildCount() : getChildCount() - 1)) {
                    return result;
                }

                // Index 0 goes to the left bound and other indices to the right bound. Example:
                // padding 0, spacing 10 and width 100 give a left target center of 55.
                final int distance = computeCenterTarget(v, index <= 0) - (getViewCenterX(v));
                flingRunnable.setSelectOnFinish(true);
                flingRunnable.startScroll(distance);
            } else {
                // Selection follows the scroll, because each step reselects the child at the
                // center.
                final int distance = getCenterX() - (getViewCenterX(v));
                flingRunnable.startScroll(distance);
            }

        } else {
            result = false;
        }
        return result;
    }

    @Override
    void setSelectedPositionInt(final int position) {

        super.setSelectedPositionInt(position);

        // Updates any metadata we keep about the selected item.
        updateSelectedView();
    }

    private void updateSelectedView() {

        final View lastSelectedView = selectedView;
        // null when the selected position is not attached. The previous view then keeps its
        // selected state.
        final View currentSelectedView = getChildAt(selectedPosition - firstPosition);
        selectedView = currentSelectedView;

        if (currentSelectedView != null) {
            currentSelectedView.setSelected(true);
            // Only the selected child is focusable, so focus always lands on it.
            currentSelectedView.setFocusable(true);

            if (hasFocus()) {
                currentSelectedView.requestFocus();
            }

            // Unselect the previously selected view.
            if (lastSelectedView != null && lastSelectedView != currentSelectedView) {
                lastSelectedView.setSelected(false);
                lastSelectedView.setFocusable(false);
            }
        }
    }

    public void setGravity(final int gravity) {
        // Relayout happens only on a real change.
        if (this.gravity != gravity) {
            this.gravity = gravity;
            requestLayout();
        }
    }

    @Override
    protected int getChildDrawingOrder(final int childCount, final int i) {
        // Draws the selected child last, so it sits on top. Example with 5 children and
        // selectedIndex 1: order 0, 2, 3, 4, 1.
        final int selectedIndex = selectedPosition - this.firstPosition;

        // Just to be safe
        if (selectedIndex < 0 || selectedIndex >= childCount) {
            return i;
        }

        if (i == childCount - 1) { // the last one
            return selectedIndex;
        } else if (i >= selectedIndex) {
            return i + 1;
        } else {
            return i;
        }
    }

    @Override
    protected void onFocusChanged(final boolean gainFocus, final int direction,
            final Rect previouslyFocusedRect) {

        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        /*
         * The gallery shows focus by focusing the selected item. So, if we
         * regain focus, just focus and select the selected view.
         */
        if (gainFocus && selectedView != null) {
            selectedView.requestFocus(direction);
            selectedView.setSelected(true);
        }
    }

    /**
     * Set the gallery mode.
     *
     * @param mode 1.MODE_CENTER 表示中间的 item 强制居中 2.MODE_SPACING 表示中间的 item 在靠近中间的地方才会居中
     */
    public void setGalleryMode(final int mode) {
        // No relayout is requested. The mode applies from the next layout or scroll.
        galleryMode = mode;
    }

    /**
     * Set the overscroll distance.
     *
     * @param overScrollDistance The maximum overscroll distance (from the
     * boundary) allowed.
     * @see #setOverScrollRatio
     */
    public void setOverScrollDistance(final int overScrollDistance) {
        if (this.overScrollDistance != overScrollDistance) {

            // Negative becomes 0. Larger values are capped at the content width minus 1, and the
            // ratio is cleared so this distance is what counts.
            if (overScrollDistance < 0) {
                this.overScrollDistance = 0;
            } else {
                // The overscroll should not exceed the content width.
                final int maxOverScroll = getMaxOverScroll();
                this.overScrollDistance = overScrollDistance > maxOverScroll ?
                        maxOverScroll : overScrollDistance;
            }

            overScrollRatio = 0.0f;
        }
    }

    /**
     * Set the overscroll ratio. Negative values are treated as 0.
     *
     * @see #setOverScrollDistance
     */
    public void setOverScrollRatio(final float ratio) {
        if (overScrollRatio != ratio) {
            // Negative becomes 0. The distance is cleared so it is derived again from the ratio on
            // next use.
            overScrollRatio = ratio < 0 ? 0.0f : ratio;
            overScrollDistance = 0;
        }
    }

    /**
     * When press one item for a long time, the item will be selected.
     */
    public void setSelectWhenLongPress(final boolean selectWhenLongPress) {
        this.selectWhenLongPress = selectWhenLongPress;
    }

    /**
     * Get the spacing of the thumbnails
     *
     * @return spacing
     */
    public int getSpacing() {
        return spacing;
    }

    private int getOverScrollOffset() {
        // Computed once from the average width of attached children and then cached until a setter
        // clears it. Example: widths 100, 120 and 110 with ratio 0.5 give 55. A result of 0 is
        // computed again next time.
        if (overScrollDistance == 0 && overScrollRatio > 0.0f) {
            if (overScrollRatio < 0) {
                overScrollDistance = 0;
            } else {
                int averageWidth = 0;
                if (getChildCount() > 0) {
                    int childWidthSum = 0;
                    for (int i = 0; i < getChildCount(); i++) {
                        final View child = getChildAt(i);
                        childWidthSum += child == null ? 0 : child.getWidth();
                    }
                    averageWidth = childWidthSum / getChildCount();
                }

                int overScrollDistance = (int) (averageWidth * overScrollRatio);
                final int maxOverScroll = getMaxOverScroll();

                this.overScrollDistance = overScrollDistance > maxOverScroll ?
                        maxOverScroll : overScrollDistance;
            }
        }

        return overScrollDistance;
    }

    private int getMaxOverScroll() {
        return getWidth() - getPaddingLeft() - getPaddingRight() - 1;
    }

    private boolean straddlesLeftEdge(final View child) {
        final int leftBound = getLeftBound();
        // True only for a child cut by the bound, partly in and partly out.
        return child.getLeft() < leftBound && child.getRight() > leftBound;
    }

    private boolean straddlesRightEdge(final View child) {
        final int rightBound = getRightBound();
        return child.getLeft() < rightBound && child.getRight() > rightBound;
    }

    private boolean canScrollHorizontally() {
        return isLeftEdgeVisible() || isRightEdgeVisible();
    }

    /*
     * 若Item的左边显示则返回真
     */
    private boolean isLeftEdgeVisible() {
        final View firstVisibleView = getChildAt(0 - firstPosition);
        final int holderSpacing = spacing / 2;
        // True when position 0 is attached and its gap to the left bound is larger than half the
        // spacing.
        return firstVisibleView != null && firstVisibleView.getLeft() - holderSpacing > getLeftBound();
    }

    /*
     * 若Item的右边显示则返回真
     */
    private boolean isRightEdgeVisible() {
        final View lastVisibleView = getChildAt(itemCount - 1 - firstPosition);
        final int holderSpacing = spacing / 2;
        return lastVisibleView != null && lastVisibleView.getRight() + holderSpacing < getRightBound();
    }

    private int getLeftBound() {
        return getPaddingLeft();
    }

    private int getRightBound() {
        return getWidth() - getPaddingRight();
    }

    /**
     * Center the child needs to touch a bound with half the spacing kept. Example: padding 20,
     * spacing 10, width 100 give 75 on the left. With a view width of 720 and right padding 20
     * they give 645 on the right.
     */
    private int computeCenterTarget(final View child, final boolean left) {
        final int childWidth = child.getWidth();

        final int holderSpacing = spacing / 2;
        if (left) {
            return getPaddingLeft() + holderSpacing + childWidth / 2;
        } else {
            return getWidth() - getPaddingRight() - childWidth / 2 - holderSpacing;
        }
    }

    private boolean fitsWithinView() {
        // With no children, everything counts as fitting.
        if (getChildCount() == 0) {
            return true;
        }

        final View firstView = getChildAt(0 - firstPosition);
        final View lastView = getChildAt(itemCount - 1 - firstPosition);

        boolean r;
        // Both end items must be attached. Example: a span of 600 against 720 - 40 - 10 = 670
        // fits. The full spacing covers half a gap at each end.
        if (firstView != null && lastView != null) {
            final int holderSpacing = spacing;
            r = (lastView.getRight() - firstView.getLeft()) < getWidth() - getPaddingLeft() - getPaddingRight() - holderSpacing;
        } else {
            r = false;
        }
        return r;
    }

    private void snapIfIdle() {
        if (flingRunnable.scroller.isFinished()) {
            snapToCenter(false);
        }
    }

    private void recordFirstChildBounds() {
        final View firstChild = getChildAt(0);

        if (firstChild != null) {
            firstChildLeft = firstChild.getLeft();
            firstChildRight = firstChild.getRight();
        }
    }

    private int selectedLeft = 0;

    private int selectedRight = 0;

    private int firstChildLeft = 0;

    private int firstChildRight = 0;

    @Override
    public void draw(final Canvas c) {
        // Bounds are recorded after drawing, so the next delta-0 layout resumes where the items
        // were shown.
        super.draw(c);

        if (selectedView != null) {
            selectedLeft = selectedView.getLeft();
            selectedRight = selectedView.getRight();
        }
        recordFirstChildBounds();
    }

    @Override
    protected void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Zeros make the next layout in MODE_SPACING restart from position 0.
        selectedLeft = 0;
        selectedRight = 0;
        firstChildLeft = 0;
        firstChildRight = 0;
    }

    public void setOnScrollStateChangedListener(final ExtendGallery$OnScrollStateChangedListener listener) {
        scrollStateListener = listener;
        // A new listener immediately receives the current state.
        if (listener != null) {
            scrollStateListener.onScrollStateChanged(scrollState);
        }
    }

    /**
     * Get Scroll Status Listener for gallery
     *
     * @return ExtendGallery$OnScrollStateChangedListener
     */
    public ExtendGallery$OnScrollStateChangedListener getScrollStateListener() {
        return scrollStateListener;
    }
}
