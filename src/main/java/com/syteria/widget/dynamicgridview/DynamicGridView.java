package com.syteria.widget.dynamicgridview;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListAdapter;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.widget.AdapterView;
import com.tencent.widget.GridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mqq.app.MobileQQ;

import unnamed.DelayedRelayoutHandler;
import unnamed.DragEndAnimatorListener;
import unnamed.DragStateAnimatorListener;
import unnamed.DynamicListAdapter;
import unnamed.GridInvalidateListener;
import unnamed.HoverAnimatorListener;
import unnamed.InvalidateUpdateListener;
import unnamed.PreHoneycombSwapAnimator;
import unnamed.RectEvaluator;
import unnamed.ReverseInvalidateUpdateListener;
import unnamed.ScaleDownInterpolator;
import unnamed.ScaleUpInterpolator;
import unnamed.ScrollListener;

/**
 * A grid whose cells can be dragged to new places. In edit mode a touch on a cell (outside edit
 * mode a long press, which starts edit mode) lifts the cell as a hover image that follows the
 * finger; crossing another cell moves the item there in the adapter (a DynamicListAdapter) and the
 * cells in between slide to their new places. Near the top or bottom edge the grid scrolls on its
 * own. While a cell is dragged the grid holds the touch (isScrollLocked), so a scroll view around it
 * stays still.
 */
public class DynamicGridView extends GridView {
    private static final String TAG = "DynamicGridView";
    private static final int MOVE_DURATION = 300;
    private static final int SMOOTH_SCROLL_AMOUNT_AT_EDGE = 8;
    private static final int INVALID_ID = -1;

    /**
     * A drag started (type 0 by a touch in edit mode, 1 by the long press that started edit mode)
     * and moved an item from one position to another.
     */
    public interface OnDragListener {
        void onDragStarted(int position, int type);

        void onDragMoved(int from, int to);
    }

    public interface OnEditModeChangeListener {
        void onEditModeChanged(boolean editMode);
    }

    private BitmapDrawable hoverCell;
    private Rect hoverCellCurrentBounds;
    private Rect hoverCellOriginalBounds;
    private int totalOffsetX;
    private int totalOffsetY;
    private int downX = -1;
    private int downY = -1;
    private int lastEventX = -1;
    private int lastEventY = -1;
    private final List<Long> idList = new ArrayList<Long>();
    private final Map<Long, Point> lastPlaces = new HashMap<Long, Point>();
    private long draggedItemId = INVALID_ID;
    private View draggedView;
    private boolean dragging;
    private boolean autoScrolling;
    private boolean waitingForScrollFinish;
    private boolean editMode;
    private boolean hoverAnimating;
    private boolean layoutAnimating;
    private boolean cellAnimationRunning;
    private boolean hoverAnimationRunning;
    private boolean updatePending;
    private int scrollState = 0;
    private int smoothScrollAmountAtEdge;
    private int overlayAlpha;
    /**
     * -1 while no drop animation runs.
     */
    private float hoverProgress = -1.0F;
    /**
     * Lift of the hover image, 0 to 1 while it scales up or down; -1 when no such animation runs.
     */
    private float animationValue = -1.0F;
    private com.tencent.widget.AbsListView.OnScrollListener userScrollListener;
    private AdapterView.OnItemClickListener userItemClickListener;
    private OnDragListener dragListener;
    private OnEditModeChangeListener editModeChangeListener;
    private final Handler relayoutHandler = new DelayedRelayoutHandler(this);

    public DynamicGridView(Context context) {
        super(context);
        init(context);
    }

    public DynamicGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DynamicGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        super.setOnScrollListener(new ScrollListener(this));
        smoothScrollAmountAtEdge = (int) (SMOOTH_SCROLL_AMOUNT_AT_EDGE * context.getResources().getDisplayMetrics().density + 0.5F);
    }

    // ---- accessors used by the grid's listeners and animators ----

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static AdapterView.OnItemClickListener getUserItemClickListener(DynamicGridView view) {
        return view.userItemClickListener;
    }

    public static com.tencent.widget.AbsListView.OnScrollListener getUserScrollListener(DynamicGridView view) {
        return view.userScrollListener;
    }

    public static void setScrollState(DynamicGridView view, int state) {
        view.scrollState = state;
    }

    public static boolean isDragging(DynamicGridView view) {
        return view.dragging;
    }

    public static boolean isAutoScrolling(DynamicGridView view) {
        return view.autoScrolling;
    }

    public static boolean isWaitingForScrollFinish(DynamicGridView view) {
        return view.waitingForScrollFinish;
    }

    public static long getDraggedItemId(DynamicGridView view) {
        return view.draggedItemId;
    }

    public static View getDraggedView(DynamicGridView view) {
        return view.draggedView;
    }

    public static void setDraggedView(DynamicGridView view, View draggedView) {
        view.draggedView = draggedView;
    }

    public static int getTotalOffsetX(DynamicGridView view) {
        return view.totalOffsetX;
    }

    public static void setTotalOffsetX(DynamicGridView view, int offset) {
        view.totalOffsetX = offset;
    }

    public static int getTotalOffsetY(DynamicGridView view) {
        return view.totalOffsetY;
    }

    public static void setTotalOffsetY(DynamicGridView view, int offset) {
        view.totalOffsetY = offset;
    }

    public static void setHoverAnimating(DynamicGridView view, boolean animating) {
        view.hoverAnimating = animating;
    }

    public static void setLayoutAnimating(DynamicGridView view, boolean animating) {
        view.layoutAnimating = animating;
    }

    public static void setCellAnimationRunning(DynamicGridView view, boolean running) {
        view.cellAnimationRunning = running;
    }

    public static void setHoverAnimationRunning(DynamicGridView view, boolean running) {
        view.hoverAnimationRunning = running;
    }

    public static boolean isUpdatePending(DynamicGridView view) {
        return view.updatePending;
    }

    public static void setUpdatePending(DynamicGridView view, boolean pending) {
        view.updatePending = pending;
    }

    public static void setHoverProgress(DynamicGridView view, float progress) {
        view.hoverProgress = progress;
    }

    public static void setAnimationValue(DynamicGridView view, float value) {
        view.animationValue = value;
    }

    public static void setOverlayAlpha(DynamicGridView view, int alpha) {
        view.overlayAlpha = alpha;
    }

    /**
     * The grid takes touches only while no animation of it runs.
     */
    public static void updateEnableState(DynamicGridView view) {
        view.setEnabled(!view.hoverAnimating && !view.layoutAnimating && !view.cellAnimationRunning && !view.hoverAnimationRunning);
    }

    public static void onAnimationStateChanged(DynamicGridView view) {
        updateEnableState(view);
    }

    public static void handleDelayedRelayout(DynamicGridView view, int animate) {
        view.requestLayout();
        view.invalidate();
    }

    /**
     * The cell at position shows again after a removal.
     */
    public static void onCellRestored(DynamicGridView view, int position) {
        view.invalidate();
    }

    /**
     * The hover image came down on view: the cell shows again and the drag is over.
     */
    public static void onDragEndAnimationFinished(DynamicGridView view, View cell) {
        view.idList.clear();
        view.draggedItemId = INVALID_ID;
        if (cell != null) {
            cell.setVisibility(View.VISIBLE);
        }
        view.hoverCell = null;
        view.invalidate();
    }

    public static void onSwapAnimationFinished(DynamicGridView view, View cell) {
        if (cell != null) {
            cell.setTranslationX(0.0F);
            cell.setTranslationY(0.0F);
            cell.setVisibility(View.VISIBLE);
        }
        view.invalidate();
    }

    public static void updateNeighborViewsForId(DynamicGridView view, long itemId) {
        view.updateNeighborViews(itemId);
    }

    public static void handleCellSwitch(DynamicGridView view) {
        view.handleCellSwitch();
    }

    public static void handleAutoScroll(DynamicGridView view) {
        view.handleMobileCellScroll();
    }

    public static void finishTouchEvents(DynamicGridView view) {
        view.touchEventsEnded();
    }

    /**
     * The cells between from and to moved one place: each slides from where it stood to where it
     * stands now.
     */
    public static void animateReorder(DynamicGridView view, int from, int to) {
        List<ObjectAnimator> animators = new ArrayList<ObjectAnimator>();
        for (int i = 0; i < view.getChildCount(); i++) {
            View child = view.getChildAt(i);
            long id = view.getAdapter().getItemId(view.getFirstVisiblePosition() + i);
            Point last = view.lastPlaces.get(Long.valueOf(id));
            if (last == null || id == view.draggedItemId || (last.x == child.getLeft() && last.y == child.getTop())) {
                continue;
            }
            animators.add(ObjectAnimator.ofFloat(child, "translationX", last.x - child.getLeft(), 0.0F));
            animators.add(ObjectAnimator.ofFloat(child, "translationY", last.y - child.getTop(), 0.0F));
        }
        if (animators.isEmpty()) {
            return;
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(new ArrayList<android.animation.Animator>(animators));
        set.setDuration(MOVE_DURATION);
        set.addListener(new DragStateAnimatorListener(view));
        set.start();
    }

    // ---- public API ----

    public ListAdapter getDynamicAdapter() {
        return getAdapter();
    }

    public boolean isEditMode() {
        return editMode;
    }

    /**
     * While a cell is dragged the grid keeps the touch, so views around it do not scroll.
     */
    public boolean isScrollLocked() {
        return dragging;
    }

    public void startEditMode() {
        if (!editMode) {
            editMode = true;
            if (editModeChangeListener != null) {
                editModeChangeListener.onEditModeChanged(true);
            }
        }
    }

    public void stopEditMode() {
        if (editMode) {
            editMode = false;
            if (editModeChangeListener != null) {
                editModeChangeListener.onEditModeChanged(false);
            }
        }
    }

    public void setOnDragListener(OnDragListener listener) {
        this.dragListener = listener;
    }

    public void setOnEditModeChangeListener(OnEditModeChangeListener listener) {
        this.editModeChangeListener = listener;
    }

    @Override
    public void setOnScrollListener(com.tencent.widget.AbsListView.OnScrollListener listener) {
        this.userScrollListener = listener;
    }

    @Override
    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.userItemClickListener = listener;
        super.setOnItemClickListener(listener);
    }

    /**
     * Lays the grid out again once its data changed; while the hover image animates the update
     * waits for it (updatePending).
     */
    public void applyUpdate(boolean animate) {
        if (hoverAnimationRunning) {
            updatePending = true;
            return;
        }
        relayoutHandler.sendMessage(relayoutHandler.obtainMessage(1, animate ? 1 : 0, 0));
    }

    /**
     * Removes the item at position from the adapter.
     */
    public void removeItem(int position) {
        if (getAdapter() instanceof DynamicListAdapter && position >= 0 && position < getAdapter().getCount()) {
            ((DynamicListAdapter) getAdapter()).removeItemAndNotify(position);
        }
    }

    public View getViewForId(long itemId) {
        int first = getFirstVisiblePosition();
        ListAdapter adapter = getAdapter();
        if (adapter == null) {
            return null;
        }
        for (int i = 0; i < getChildCount(); i++) {
            if (adapter.getItemId(first + i) == itemId) {
                return getChildAt(i);
            }
        }
        return null;
    }

    // ---- drag ----

    @Override
    protected boolean performItemLongClick(View view, int position, long id) {
        if (!editMode && isEnabled()) {
            startEditMode();
            startDrag(position, 1);
            return true;
        }
        return super.performItemLongClick(view, position, id);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (editMode && ev.getActionMasked() == MotionEvent.ACTION_DOWN && positionAt((int) ev.getX(), (int) ev.getY()) >= 0) {
            return true;
        }
        return dragging || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) event.getX();
                downY = (int) event.getY();
                if (editMode && isEnabled()) {
                    int position = positionAt(downX, downY);
                    if (position >= 0) {
                        startDrag(position, 0);
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging && hoverCell != null) {
                    lastEventX = (int) event.getX();
                    lastEventY = (int) event.getY();
                    int deltaX = lastEventX - downX;
                    int deltaY = lastEventY - downY;
                    hoverCellCurrentBounds.offsetTo(hoverCellOriginalBounds.left + deltaX + totalOffsetX, hoverCellOriginalBounds.top + deltaY + totalOffsetY);
                    hoverCell.setBounds(hoverCellCurrentBounds);
                    invalidate();
                    handleCellSwitch();
                    autoScrolling = false;
                    handleMobileCellScroll();
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    touchEventsEnded();
                    return true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    touchEventsCancelled();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    private int positionAt(int x, int y) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (x >= child.getLeft() && x < child.getRight() && y >= child.getTop() && y < child.getBottom()) {
                return getFirstVisiblePosition() + i;
            }
        }
        return -1;
    }

    private boolean isDraggable(int position) {
        return !(getAdapter() instanceof DynamicListAdapter) || ((DynamicListAdapter) getAdapter()).isDraggable(position);
    }

    private void startDrag(int position, int type) {
        View cell = getChildAt(position - getFirstVisiblePosition());
        if (cell == null || getAdapter() == null || !isDraggable(position)) {
            return;
        }
        totalOffsetX = 0;
        totalOffsetY = 0;
        lastEventX = downX;
        lastEventY = downY;
        draggedItemId = getAdapter().getItemId(position);
        hoverCell = createHoverCell(cell);
        cell.setVisibility(View.INVISIBLE);
        draggedView = cell;
        dragging = true;
        updateNeighborViews(draggedItemId);
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        ValueAnimator lift = ValueAnimator.ofFloat(0.0F, 1.0F);
        lift.setDuration(MOVE_DURATION);
        lift.setInterpolator(new ScaleUpInterpolator(this));
        lift.addUpdateListener(new InvalidateUpdateListener(this));
        lift.addListener(new HoverAnimatorListener(this));
        lift.start();
        if (dragListener != null) {
            dragListener.onDragStarted(position, type);
        }
    }

    private BitmapDrawable createHoverCell(View cell) {
        int width = cell.getWidth();
        int height = cell.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        cell.draw(new Canvas(bitmap));
        BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
        hoverCellOriginalBounds = new Rect(cell.getLeft(), cell.getTop(), cell.getLeft() + width, cell.getTop() + height);
        hoverCellCurrentBounds = new Rect(hoverCellOriginalBounds);
        drawable.setBounds(hoverCellCurrentBounds);
        return drawable;
    }

    private void updateNeighborViews(long itemId) {
        idList.clear();
        ListAdapter adapter = getAdapter();
        if (adapter == null) {
            return;
        }
        int first = getFirstVisiblePosition();
        for (int i = 0; i < getChildCount(); i++) {
            long id = adapter.getItemId(first + i);
            if (id != itemId && isDraggable(first + i)) {
                idList.add(Long.valueOf(id));
            }
        }
    }

    private void handleCellSwitch() {
        if (!dragging || hoverCellCurrentBounds == null) {
            return;
        }
        draggedView = getViewForId(draggedItemId);
        if (draggedView == null) {
            return;
        }
        int from = getPositionForView(draggedView);
        int to = positionAt(hoverCellCurrentBounds.centerX(), hoverCellCurrentBounds.centerY());
        if (from < 0 || to < 0 || to == from || !(getAdapter() instanceof DynamicListAdapter)) {
            return;
        }
        if (!idList.contains(Long.valueOf(getAdapter().getItemId(to)))) {
            return;
        }
        View target = getChildAt(to - getFirstVisiblePosition());
        lastPlaces.clear();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            lastPlaces.put(Long.valueOf(getAdapter().getItemId(getFirstVisiblePosition() + i)), new Point(child.getLeft(), child.getTop()));
        }
        ((DynamicListAdapter) getAdapter()).moveItem(from, to);
        if (dragListener != null) {
            dragListener.onDragMoved(from, to);
        }
        downX = lastEventX;
        downY = lastEventY;
        int deltaX = target.getLeft() - draggedView.getLeft();
        int deltaY = target.getTop() - draggedView.getTop();
        new PreHoneycombSwapAnimator(this, deltaY, deltaX).onPositionsSwapped(from, to);
        updateNeighborViews(draggedItemId);
    }

    private void handleMobileCellScroll() {
        if (!dragging || hoverCellCurrentBounds == null) {
            return;
        }
        int offset = computeVerticalScrollOffset();
        int height = getHeight();
        int extent = computeVerticalScrollExtent();
        int range = computeVerticalScrollRange();
        if (hoverCellCurrentBounds.top <= 0 && offset > 0) {
            smoothScrollBy(-smoothScrollAmountAtEdge, 0);
            autoScrolling = true;
        } else if (hoverCellCurrentBounds.top + hoverCellCurrentBounds.height() >= height && offset + extent < range) {
            smoothScrollBy(smoothScrollAmountAtEdge, 0);
            autoScrolling = true;
        }
    }

    private void touchEventsEnded() {
        View cell = getViewForId(draggedItemId);
        if (cell != null && (dragging || waitingForScrollFinish)) {
            dragging = false;
            waitingForScrollFinish = false;
            autoScrolling = false;
            if (scrollState != 0) {
                waitingForScrollFinish = true;
                return;
            }
            hoverCellCurrentBounds.offsetTo(cell.getLeft(), cell.getTop());
            ObjectAnimator drop = ObjectAnimator.ofObject(hoverCell, "bounds", new RectEvaluator(this, cell), hoverCellCurrentBounds);
            drop.addUpdateListener(new GridInvalidateListener(this));
            drop.addListener(new DragEndAnimatorListener(this, cell));
            drop.start();
            ValueAnimator settle = ValueAnimator.ofFloat(1.0F, 0.0F);
            settle.setDuration(MOVE_DURATION);
            settle.setInterpolator(new ScaleDownInterpolator(this));
            settle.addUpdateListener(new ReverseInvalidateUpdateListener(this));
            settle.start();
        } else {
            touchEventsCancelled();
        }
    }

    private void touchEventsCancelled() {
        View cell = getViewForId(draggedItemId);
        if (dragging && cell != null) {
            cell.setVisibility(View.VISIBLE);
        }
        dragging = false;
        autoScrolling = false;
        waitingForScrollFinish = false;
        draggedItemId = INVALID_ID;
        hoverCell = null;
        overlayAlpha = 0;
        animationValue = -1.0F;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (hoverCell != null) {
            if (overlayAlpha > 0) {
                canvas.drawColor(Color.argb(overlayAlpha, 0, 0, 0));
            }
            float scale = animationValue >= 0.0F ? 1.0F + 0.1F * animationValue : 1.0F;
            Rect bounds = hoverCell.getBounds();
            canvas.save();
            canvas.scale(scale, scale, bounds.exactCenterX(), bounds.exactCenterY());
            hoverCell.draw(canvas);
            canvas.restore();
        }
    }
}
