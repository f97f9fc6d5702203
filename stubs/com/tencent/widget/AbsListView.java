// Stand-in for the host app (com.tencent.widget.AbsListView): the host's scrolling list base; lays out and recycles the adapter's rows, scrolls and flings on touch.
package com.tencent.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.HashSet;

public abstract class AbsListView extends AdapterView<ListAdapter> {

    public interface OnScrollListener {
        int SCROLL_STATE_IDLE = 0;
        int SCROLL_STATE_TOUCH_SCROLL = 1;
        int SCROLL_STATE_FLING = 2;

        void onScrollStateChanged(AbsListView view, int scrollState);

        void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount);
    }

    public interface RecyclerListener {
        void onMovedToScrapHeap(View view);
    }

    public static class LayoutParams extends ViewGroup.LayoutParams {
        public int viewType;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int w, int h) {
            super(w, h);
        }

        public LayoutParams(int w, int h, int viewType) {
            super(w, h);
            this.viewType = viewType;
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    protected ListAdapter mAdapter;
    /** Top edge of the first shown row. */
    protected int mFirstTop;
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            mDataChanged = true;
            updateEmptyStatus();
            requestLayout();
            invalidate();
        }

        @Override
        public void onInvalidated() {
            onChanged();
        }
    };
    private boolean mDataChanged;
    /** Adapter position of child 0 as last laid out. */
    private int mChildFirst;
    private OnScrollListener mOnScrollListener;
    private RecyclerListener mRecyclerListener;
    private final SparseArray<ArrayList<View>> mScrap = new SparseArray<ArrayList<View>>();
    private final SparseArray<View> mActive = new SparseArray<View>();
    private final HashSet<View> mDetached = new HashSet<View>();
    private int mScrollState = OnScrollListener.SCROLL_STATE_IDLE;
    private int mLastFirst = -1, mLastVisible = -1, mLastTotal = -1;

    private final OverScroller mScroller;
    private VelocityTracker mVelocityTracker;
    private final int mTouchSlop, mMinFling, mMaxFling;
    private float mDownX, mDownY, mLastY;
    private boolean mDragging, mLongPressed;
    private int mLastFlingY;
    private final Runnable mFlingRunnable = new Runnable() {
        @Override
        public void run() {
            if (!mScroller.computeScrollOffset()) {
                setScrollState(OnScrollListener.SCROLL_STATE_IDLE);
                return;
            }
            int y = mScroller.getCurrY();
            int dy = y - mLastFlingY;
            mLastFlingY = y;
            if (dy != 0 && !scrollListBy(dy)) {
                mScroller.abortAnimation();
                setScrollState(OnScrollListener.SCROLL_STATE_IDLE);
                return;
            }
            postOnAnimation(this);
        }
    };
    private final Runnable mLongPress = new Runnable() {
        @Override
        public void run() {
            int index = childIndexAt(mDownX, mDownY);
            if (index >= 0 && !mDragging) {
                int position = mFirstPosition + index;
                mLongPressed = performItemLongClick(getChildAt(index), position, getItemIdAtPosition(position));
            }
        }
    };

    public AbsListView(Context context) {
        this(context, null);
    }

    public AbsListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbsListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ViewConfiguration vc = ViewConfiguration.get(context);
        mTouchSlop = vc.getScaledTouchSlop();
        mMinFling = vc.getScaledMinimumFlingVelocity();
        mMaxFling = vc.getScaledMaximumFlingVelocity();
        mScroller = new OverScroller(context);
        setWillNotDraw(false);
        setFocusableInTouchMode(true);
        setClipToPadding(true);
    }

    /** Items in one row: 1 for a list. */
    protected int getColumnCount() {
        return 1;
    }

    /** Space between two rows. */
    protected int getRowSpacing() {
        return 0;
    }

    /** Space between two items of a row. */
    protected int getColumnSpacing() {
        return 0;
    }

    @Override
    public ListAdapter getAdapter() {
        return mAdapter;
    }

    public ListAdapter getListAdapter() {
        return mAdapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        clearViews();
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mObserver);
        }
        mFirstPosition = 0;
        mFirstTop = getPaddingTop();
        mDataChanged = true;
        updateEmptyStatus();
        requestLayout();
        invalidate();
    }

    private void clearViews() {
        removeAllViewsInLayout();
        for (View v : mDetached) {
            removeDetachedView(v, false);
        }
        mDetached.clear();
        mScrap.clear();
        mActive.clear();
    }

    public void setOnScrollListener(OnScrollListener l) {
        mOnScrollListener = l;
        invokeOnScroll(true);
    }

    public void setRecyclerListener(RecyclerListener listener) {
        mRecyclerListener = listener;
    }

    protected OnScrollListener getOnScrollListener() {
        return mOnScrollListener;
    }

    protected int getScrollState() {
        return mScrollState;
    }

    public void setSelection(int position) {
        setSelectionFromTop(position, 0);
    }

    public void setSelectionFromTop(int position, int y) {
        if (position < 0) {
            return;
        }
        mScroller.abortAnimation();
        mFirstPosition = position - position % getColumnCount();
        mFirstTop = getPaddingTop() + y;
        requestLayout();
        invalidate();
    }

    private boolean scrollingCacheEnabled = true;
    private int cacheColorHint;

    /** Whether rows are drawn through a bitmap cache while scrolling; this list draws them directly and keeps the choice. */
    public void setScrollingCacheEnabled(boolean enabled) {
        scrollingCacheEnabled = enabled;
    }

    /** The solid colour the rows are drawn over while scrolling. */
    public void setCacheColorHint(int color) {
        cacheColorHint = color;
    }

    public void smoothScrollToPosition(int position) {
        setSelection(position);
    }

    public void smoothScrollToPositionFromTop(int position, int offset) {
        setSelectionFromTop(position, offset);
    }

    public void smoothScrollToPositionFromTop(int position, int offset, int duration) {
        setSelectionFromTop(position, offset);
    }

    public void smoothScrollBy(int distance, int duration) {
        mScroller.abortAnimation();
        mLastFlingY = 0;
        mScroller.startScroll(0, 0, 0, distance, duration);
        setScrollState(OnScrollListener.SCROLL_STATE_FLING);
        postOnAnimation(mFlingRunnable);
    }

    // ---- layout ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        if (widthMode == MeasureSpec.UNSPECIFIED) {
            widthSize = getPaddingLeft() + getPaddingRight() + getSuggestedMinimumWidth();
        }
        int count = mAdapter == null ? 0 : mAdapter.getCount();
        if (heightMode != MeasureSpec.EXACTLY) {
            int cols = getColumnCount();
            int limit = heightMode == MeasureSpec.AT_MOST ? heightSize : Integer.MAX_VALUE;
            int h = getPaddingTop() + getPaddingBottom();
            int rows = heightMode == MeasureSpec.UNSPECIFIED ? Math.min(1, count) : Integer.MAX_VALUE;
            for (int pos = 0, r = 0; pos < count && r < rows && h < limit; pos += cols, r++) {
                h += measureRow(pos, widthSize) + (r > 0 ? getRowSpacing() : 0);
            }
            heightSize = heightMode == MeasureSpec.AT_MOST ? Math.min(h, heightSize) : h;
        }
        setMeasuredDimension(widthSize, heightSize);
    }

    private int cellWidth(int width) {
        int cols = getColumnCount();
        int inner = width - getPaddingLeft() - getPaddingRight() - getColumnSpacing() * (cols - 1);
        return Math.max(0, inner / cols);
    }

    /** Measures the row starting at pos at this width and returns its height; its views wait in mActive. */
    private int measureRow(int pos, int width) {
        int cols = getColumnCount();
        int cw = cellWidth(width);
        int count = mAdapter.getCount();
        int h = 0;
        for (int i = pos; i < pos + cols && i < count; i++) {
            View v = obtainView(i);
            measureChild(v, cw);
            h = Math.max(h, v.getMeasuredHeight());
        }
        return h;
    }

    private void measureChild(View child, int cellWidth) {
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        int hs = (lp != null && lp.height > 0) ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        child.measure(MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY), hs);
    }

    private View obtainView(int position) {
        View v = mActive.get(position);
        if (v != null) {
            return v;
        }
        int type = mAdapter.getItemViewType(position);
        View convert = null;
        if (type >= 0) {
            ArrayList<View> list = mScrap.get(type);
            if (list != null && !list.isEmpty()) {
                convert = list.remove(list.size() - 1);
            }
        }
        v = mAdapter.getView(position, convert, this);
        if (convert != null && v != convert) {
            addScrap(convert, type);
        }
        ViewGroup.LayoutParams vlp = v.getLayoutParams();
        LayoutParams lp;
        if (vlp == null) {
            lp = (LayoutParams) generateDefaultLayoutParams();
        } else if (!(vlp instanceof LayoutParams)) {
            lp = new LayoutParams(vlp);
        } else {
            lp = (LayoutParams) vlp;
        }
        lp.viewType = type;
        v.setLayoutParams(lp);
        mActive.put(position, v);
        return v;
    }

    private void addScrap(View v, int type) {
        if (type < 0) {
            return;
        }
        ArrayList<View> list = mScrap.get(type);
        if (list == null) {
            list = new ArrayList<View>();
            mScrap.put(type, list);
        }
        list.add(v);
        if (mRecyclerListener != null) {
            mRecyclerListener.onMovedToScrapHeap(v);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        layoutChildren();
    }

    /** Puts every shown row back into the pool and fills the list again from mFirstPosition/mFirstTop. */
    protected void layoutChildren() {
        if (mDataChanged) {
            recycleActive();
        }
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View c = getChildAt(i);
            mDetached.add(c);
            if (mDataChanged) {
                addScrap(c, ((LayoutParams) c.getLayoutParams()).viewType);
            } else {
                View measured = mActive.get(mChildFirst + i);
                if (measured != null && measured != c) {
                    addScrap(measured, ((LayoutParams) measured.getLayoutParams()).viewType);
                }
                mActive.put(mChildFirst + i, c);
            }
        }
        detachAllViewsFromParent();
        mDataChanged = false;
        int count = mAdapter == null ? 0 : mAdapter.getCount();
        int cols = getColumnCount();
        int width = getWidth();
        int top = getPaddingTop();
        int bottom = getHeight() - getPaddingBottom();
        int spacing = getRowSpacing();
        if (count == 0 || width == 0) {
            mFirstPosition = 0;
            mFirstTop = top;
            recycleActive();
            invokeOnScroll(false);
            return;
        }
        if (mFirstPosition >= count) {
            mFirstPosition = (count - 1) - (count - 1) % cols;
        }
        for (int pass = 0; pass < 2; pass++) {
            // rows above the first one while there is room
            while (mFirstTop > top && mFirstPosition > 0) {
                mFirstPosition -= cols;
                mFirstTop -= measureRow(mFirstPosition, width) + spacing;
            }
            if (mFirstPosition == 0 && mFirstTop > top) {
                mFirstTop = top;
            }
            // rows gone above the top edge
            while (mFirstPosition + cols < count) {
                int h = measureRow(mFirstPosition, width);
                if (mFirstTop + h > top) {
                    break;
                }
                mFirstPosition += cols;
                mFirstTop += h + spacing;
            }
            // content ending above the bottom edge moves down
            int y = mFirstTop;
            int pos = mFirstPosition;
            while (pos < count && y < bottom) {
                y += measureRow(pos, width) + spacing;
                pos += cols;
            }
            int last = y - spacing;
            if (pos >= count && last < bottom && (mFirstPosition > 0 || mFirstTop < top)) {
                int shift = bottom - last;
                if (mFirstPosition == 0) {
                    shift = Math.min(shift, top - mFirstTop);
                }
                mFirstTop += shift;
                continue;
            }
            break;
        }
        int y = mFirstTop;
        int cw = cellWidth(width);
        int index = 0;
        for (int pos = mFirstPosition; pos < count && y < bottom; pos += cols) {
            int h = measureRow(pos, width);
            int x = getPaddingLeft();
            for (int i = pos; i < pos + cols && i < count; i++) {
                View v = mActive.get(i);
                mActive.remove(i);
                if (mDetached.remove(v)) {
                    attachViewToParent(v, index, v.getLayoutParams());
                } else {
                    addViewInLayout(v, index, v.getLayoutParams(), true);
                }
                if (v.isLayoutRequested()) {
                    measureChild(v, cw);
                }
                v.layout(x, y, x + cw, y + v.getMeasuredHeight());
                x += cw + getColumnSpacing();
                index++;
            }
            y += h + spacing;
        }
        mChildFirst = mFirstPosition;
        recycleActive();
        invalidate();
        invokeOnScroll(false);
    }

    private void recycleActive() {
        for (int i = 0; i < mActive.size(); i++) {
            View v = mActive.valueAt(i);
            addScrap(v, ((LayoutParams) v.getLayoutParams()).viewType);
        }
        mActive.clear();
    }

    private void invokeOnScroll(boolean force) {
        int total = mAdapter == null ? 0 : mAdapter.getCount();
        int visible = getChildCount();
        if (mOnScrollListener != null && (force || mLastFirst != mFirstPosition || mLastVisible != visible || mLastTotal != total || mScrollState != OnScrollListener.SCROLL_STATE_IDLE)) {
            mOnScrollListener.onScroll(this, mFirstPosition, visible, total);
        }
        mLastFirst = mFirstPosition;
        mLastVisible = visible;
        mLastTotal = total;
    }

    /** Moves the content up by dy pixels (down when negative); false when it could not move at all. */
    protected boolean scrollListBy(int dy) {
        int oldFirst = mFirstPosition;
        int oldTop = mFirstTop;
        mFirstTop -= dy;
        layoutChildren();
        return oldFirst != mFirstPosition || oldTop != mFirstTop;
    }

    protected void setScrollState(int state) {
        if (state != mScrollState) {
            mScrollState = state;
            if (mOnScrollListener != null) {
                mOnScrollListener.onScrollStateChanged(this, state);
            }
        }
    }

    // ---- touch ----

    private int childIndexAt(float x, float y) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View c = getChildAt(i);
            if (x >= c.getLeft() && x < c.getRight() && y >= c.getTop() && y < c.getBottom()) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = mLastY = ev.getY();
                mDragging = !mScroller.isFinished();
                if (mDragging) {
                    mScroller.abortAnimation();
                    setScrollState(OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
                }
                return mDragging;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && Math.abs(ev.getY() - mDownY) > mTouchSlop) {
                    mDragging = true;
                    setScrollState(OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    // The move taken from a row scrolls the list as a move on the list does.
                    scrollListBy((int) (mLastY - ev.getY()));
                    mLastY = ev.getY();
                }
                return mDragging;
            default:
                mDragging = false;
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled()) {
            return isClickable() || isLongClickable();
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = mLastY = ev.getY();
                mLongPressed = false;
                if (!mScroller.isFinished()) {
                    mScroller.abortAnimation();
                    mDragging = true;
                } else if (getOnItemLongClickListener() != null) {
                    postDelayed(mLongPress, ViewConfiguration.getLongPressTimeout());
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && Math.abs(ev.getY() - mDownY) > mTouchSlop) {
                    mDragging = true;
                    removeCallbacks(mLongPress);
                    setScrollState(OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (mDragging) {
                    int dy = (int) (mLastY - ev.getY());
                    if (dy != 0) {
                        scrollListBy(dy);
                        mLastY = ev.getY();
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                removeCallbacks(mLongPress);
                if (mDragging) {
                    mVelocityTracker.computeCurrentVelocity(1000, mMaxFling);
                    int vy = (int) mVelocityTracker.getYVelocity();
                    if (Math.abs(vy) > mMinFling) {
                        mLastFlingY = 0;
                        mScroller.fling(0, 0, 0, -vy, 0, 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
                        setScrollState(OnScrollListener.SCROLL_STATE_FLING);
                        postOnAnimation(mFlingRunnable);
                    } else {
                        setScrollState(OnScrollListener.SCROLL_STATE_IDLE);
                    }
                } else if (!mLongPressed) {
                    int index = childIndexAt(ev.getX(), ev.getY());
                    if (index >= 0 && mAdapter != null) {
                        int position = mFirstPosition + index;
                        if (mAdapter.isEnabled(position)) {
                            performItemClick(getChildAt(index), position, mAdapter.getItemId(position));
                        }
                    }
                }
                mDragging = false;
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                return true;
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(mLongPress);
                if (mDragging) {
                    setScrollState(OnScrollListener.SCROLL_STATE_IDLE);
                }
                mDragging = false;
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(mFlingRunnable);
        removeCallbacks(mLongPress);
        mScroller.abortAnimation();
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }
}
