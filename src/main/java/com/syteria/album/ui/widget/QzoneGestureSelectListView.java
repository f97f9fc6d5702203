/*
 * Adds drag-to-select on top of a pull-to-refresh list: while gesture-select mode is on, a mostly
 * horizontal drag is taken from the list and turned into selection callbacks instead of scrolling.
 * onInterceptTouchEvent records the down point and the anchor item, and claims the event stream
 * once the drag turns horizontal. onTouchEvent then reports onSelectStart, onSelectMove and
 * onSelectEnd to the SelectionCallback, each with an item index and a column value from
 * pixelToValue. Both handlers share the touch fields and the isSelecting and selectionStarted
 * flags, and both reset them on up or cancel. Dragging near the top edge or past the bottom starts
 * auto-scrolling, which stops once the finger is back inside.
 */
package com.syteria.album.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.syteria.widget.QZonePullToRefreshListView;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AlbumItemHolder;
import unnamed.GestureScrollListener;
import unnamed.SelectionCallback;
import unnamed.WrappedListAdapter;
import com.tencent.widget.AbsListView;

public class QzoneGestureSelectListView extends QZonePullToRefreshListView {
    /**
     * Touch y in pixels below which auto-scroll toward the top begins; the bottom trigger is any y
     * beyond getHeight(), so the two edges are not symmetric.
     */
    private static final int edgeThreshold = 250;

    public QzoneGestureSelectListView(final Context ctx) {
        this(ctx, null);
    }

    public QzoneGestureSelectListView(final Context ctx, final AttributeSet attrs) {
        super(ctx, attrs);
        // Horizontal movement must pass this slop before a drag counts as a selection.
        touchSlop = ViewConfiguration.get(ctx).getScaledTouchSlop();
        // The scroll listener is given to the superclass directly, because the public
        // setOnScrollListener below only stores its argument.
        super.setOnScrollListener(new GestureScrollListener(this, null));
    }

    public void setOnIndexChangedListener(final SelectionCallback listener) {
        this.indexChangedListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent ev) {
        boolean isIntercept = false;
        if (!gestureSelectMode.get()) {
            isIntercept = super.onInterceptTouchEvent(ev);
        } else {
            // select mode is opened
            int action = ev.getAction();
            // Raw action 2 is the ACTION_MOVE code; once a selection is under way every move is
            // claimed so it reaches onTouchEvent instead of the list's scrolling.
            if (action == 2 && isSelecting.get()) {
                isIntercept = true;
            } else {
                float curX = ev.getX();
                float curY = ev.getY();
                int curPosition = -1;
                switch (action & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    lastTouchX = curX;
                    lastTouchY = curY;
                    curPosition = pointToItemPosition((int) curX, (int) curY);
                    if (curPosition != -1) {
                        // Positions are shifted by getHeaderCount(), so index 0 is the first row
                        // after the headers; a down outside any row leaves both indices as they
                        // were, normally -1 after the last up.
                        curPosition -= getHeaderCount();
                        currentIndex = curPosition;
                        anchorIndex = currentIndex;
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    boolean isSelectModeBefore = isSelecting.get();
                    isSelecting.set(false);
                    anchorIndex = -1;
                    currentIndex = -1;
                    selectionStarted.set(false);
                    // Returning true on the up of an active selection makes the children receive a
                    // cancel instead of the up.
                    if (isSelectModeBefore) {
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    float deltaX = Math.abs(curX - lastTouchX);
                    float deltaY = Math.abs(curY - lastTouchY);
                    // Example with slop 24: a move 30 px across and 10 px down passes (30 > 17.3
                    // and 30 > 24), while 30 across and 20 down fails because 30 < 34.6.
                    if (deltaX > deltaY * directionRatio && deltaX > touchSlop) {
                        isSelecting.set(true);
                        lastTouchX = curX;
                        lastTouchY = curY;
                    }

                    break;
                }

                // Until a selection begins the list sees the event as usual, so vertical drags
                // still scroll it.
                if (!isSelecting.get()) {
                    isIntercept = super.onInterceptTouchEvent(ev);
                }
            }
        }

        return isIntercept;
    }

    @Override
    public boolean onTouchEvent(final MotionEvent ev) {
        int action = -1;
        boolean consume = false;

        if (!gestureSelectMode.get()) {
            consume = super.onTouchEvent(ev);
        } else {
            // select mode is opened
            action = ev.getAction();

            float curX = ev.getX();
            float curY = ev.getY();
            int curPosition = -1;
            switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = curX;
                lastTouchY = curY;
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Lifting the finger ends any edge auto-scroll before the selection is reported
                // finished.
                if (isAutoScrolling) {
                    stopAutoScroll();
                    isAutoScrolling = false;

                }
                boolean isSelectModeBefore = isSelecting.get();
                isSelecting.set(false);
                selectionStarted.set(false);
                // onSelectEnd gets the last index and the column under the lifting finger; it
                // fires whenever a selection was active, even if onSelectStart never fired because
                // no item was hit, in which case the index is -1.
                if (isSelectModeBefore && indexChangedListener != null) {
                    indexChangedListener.onSelectEnd(currentIndex, pixelToValue(curX));

                }

                anchorIndex = -1;
                currentIndex = -1;
                if (isSelectModeBefore) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Saved before lastTouchX can move, so a selection's start value comes from where
                // the drag began, not from where it was recognised.
                float oldTouchX = lastTouchX;
                float deltaX = 0;
                float deltaY = 0;
                // Repeats the intercept test because events can arrive here directly, for example
                // when no child took the down.
                if (!isSelecting.get()) {
                    deltaX = Math.abs(curX - lastTouchX);
                    deltaY = Math.abs(curY - lastTouchY);
                    if (deltaX > deltaY * directionRatio && deltaX > touchSlop) {
                        isSelecting.set(true);
                        lastTouchX = curX;
                        lastTouchY = curY;
                    }
                }
                // check if need auto scrolling
                if (isSelecting.get() && !isAutoScrolling) {
                    // Example with a 1000 px tall list: y 120 starts scrolling up, y 1010 starts
                    // scrolling down, and y from 250 to 1000 starts nothing.
                    if (curY < edgeThreshold || curY > getHeight()) {
                        isAutoScrolling = true;
                        int scrollDistance = 0;
                        if (curY < edgeThreshold) {
                            scrollDistance = -20000000;
                            // scrollToBottom records which edge set off the scroll.
                            scrollToBottom = false;
                        } else if (curY > getHeight()) {
                            scrollDistance = 20000000;
                            scrollToBottom = true;
                        }
                        startAutoScroll(scrollDistance, 1000000);
                    }
                } else if (isSelecting.get() && isAutoScrolling) {
                    // Auto-scroll stops only when the finger is strictly inside both bounds, so y
                    // exactly 250 keeps it running.
                    if (curY > edgeThreshold && curY < getHeight()) {
                        stopAutoScroll();
                        isAutoScrolling = false;
                    }
                }

                if (isSelecting.get()) {
                    // When the down landed on an item, the selection starts on the first selecting
                    // move, with that item as anchor.
                    if (!selectionStarted.get() && anchorIndex != -1) {

                        selectedValue = pixelToValue(oldTouchX);
                        if (indexChangedListener != null) {
                            indexChangedListener.onSelectStart(anchorIndex, selectedValue);

                        }

                        selectionStarted.set(true);
                    }
                    curPosition = pointToItemPosition((int) curX, (int) curY);
                    final int selectedVal = pixelToValue(curX);

                    if (curPosition != -1) {
                        curPosition -= getHeaderCount();
                        // When the down missed every item, the first item hit during the drag
                        // becomes the anchor instead.
                        if (!selectionStarted.get()) {
                            currentIndex = curPosition;
                            anchorIndex = currentIndex;
                            selectedValue = pixelToValue(oldTouchX);
                            if (indexChangedListener != null) {
                                indexChangedListener.onSelectStart(anchorIndex, selectedValue);

                            }

                            selectionStarted.set(true);
                        } else {
                            // A move is reported only when the row or the column changes, and not
                            // while auto-scrolling, though the state still advances; the next
                            // change after auto-scroll ends reports the latest position.
                            if (currentIndex != curPosition || selectedVal != selectedValue) {
                                currentIndex = curPosition;
                                selectedValue = selectedVal;
                                if (!isAutoScrolling && indexChangedListener != null) {
                                    indexChangedListener.onSelectMove(currentIndex, selectedValue);

                                }
                            }
                        }
                    }
                }

                break;
            }

            // While selecting, every event is consumed here so the list never scrolls from the
            // same drag.
            if (isSelecting.get()) {
                consume = true;
            } else {
                consume = super.onTouchEvent(ev);
            }
        }

        return consume;

    }

    /**
     * The GestureScrollListener installed in the constructor stays in place; the caller's listener
     * is only kept in the public field.
     */
    @Override
    public void setOnScrollListener(final AbsListView.OnScrollListener l) {
        this.scrollListener = l;
    }

    // lets code outside this class map an x position to a value
    public static int getPixelValue(final QzoneGestureSelectListView view, final float pixel) {
        return view.pixelToValue(pixel);
    }

    private int pixelToValue(final float pixel) {
        int retValue = 0;

        // The column width comes from an AlbumItemHolder wrapped in a WrappedListAdapter; any
        // other adapter gives 0.
        if (getInnerAdapter() instanceof WrappedListAdapter &&
                ((WrappedListAdapter) getInnerAdapter()).getWrappedAdapter() instanceof AlbumItemHolder) {
            final int itemWidth = ((AlbumItemHolder) ((WrappedListAdapter) getInnerAdapter()).getWrappedAdapter())
                    .getItemWidth();
            if (itemWidth > 0) {
                // Truncating division: with width 120, x 250 gives column 2 and x 119 gives 0; a
                // width of 0 or less also gives 0.
                retValue = (int) (pixel / itemWidth);
            }
        }

        return retValue;
    }

    /**
     * Turning the mode off does not reset a selection in progress; later events simply go straight
     * to the superclass.
     */
    public void setGestureSelectMode(final boolean gestureSelectMode) {
        this.gestureSelectMode.set(gestureSelectMode);
    }

    final int scrollLimit = 20000000;
    /**
     * Reference point for the direction test; set on down and when a selection begins, not on
     * every move, so deltas add up from the down point.
     */
    public float lastTouchX;
    float lastTouchY;
    public static final float directionRatio = 1.73f;
    int touchSlop;
    /**
     * Index where the selection began, or -1 when none; reset on every up or cancel.
     */
    int anchorIndex = -1;
    public int currentIndex = -1;
    /**
     * Last column reported, compared on each move to suppress repeats.
     */
    int selectedValue = -1;
    public boolean isAutoScrolling = false;
    public boolean scrollToBottom = true;
    public SelectionCallback indexChangedListener;
    public AbsListView.OnScrollListener scrollListener;

    /**
     * Set once a drag is judged horizontal; selectionStarted is set once onSelectStart has fired,
     * and both clear on up or cancel.
     */
    AtomicBoolean isSelecting = new AtomicBoolean(false);
    AtomicBoolean selectionStarted = new AtomicBoolean(false);
    AtomicBoolean gestureSelectMode = new AtomicBoolean(false);

}
