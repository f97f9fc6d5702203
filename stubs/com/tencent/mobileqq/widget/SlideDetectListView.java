// Stand-in for the host app (com.tencent.mobileqq.widget.SlideDetectListView): the host's list whose rows can be swiped sideways; a swipe to the left opens the row's action area, a swipe back or close() shuts it.
package com.tencent.mobileqq.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.tencent.widget.ListView;

public class SlideDetectListView extends ListView {

    /** Told when a row is swiped open or shut. */
    public interface OnSlideListener {
        void onSwipeShow(SlideDetectListView listView, View row, int position);

        void onSwipeHide(SlideDetectListView listView, View row, int position);
    }

    public SlideDetectListView(Context context) {
        super(context);
    }

    public SlideDetectListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private OnSlideListener onSlideListener;
    private int deleteAreaWidth;
    private float downX, downY;
    private View downRow;
    private int downPosition;
    private boolean sliding;
    private View openRow;
    private int openPosition;

    public void setOnSlideListener(OnSlideListener l) {
        onSlideListener = l;
    }

    /** Width of a row's revealed delete area. */
    public void setDeleteAreaWidth(int width) {
        deleteAreaWidth = width;
    }

    /** Shuts the swiped-open row, if there is one. */
    public void close() {
        View row = openRow;
        openRow = null;
        if (row != null && onSlideListener != null) {
            onSlideListener.onSwipeHide(this, row, openPosition);
        }
    }

    /** A sideways move past the touch slop on a row is a swipe: the row's press is cancelled and the rest of the gesture is the swipe's. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            sliding = false;
            downX = ev.getX();
            downY = ev.getY();
            downRow = null;
            for (int i = getChildCount() - 1; i >= 0 && downRow == null; i--) {
                View c = getChildAt(i);
                if (downX >= c.getLeft() && downX < c.getRight() && downY >= c.getTop() && downY < c.getBottom()) {
                    downRow = c;
                    downPosition = getFirstVisiblePosition() + i;
                }
            }
        } else if (sliding) {
            sliding = action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;
            return true;
        } else if (action == MotionEvent.ACTION_MOVE && downRow != null) {
            float dx = ev.getX() - downX;
            if (Math.abs(dx) > ViewConfiguration.get(getContext()).getScaledTouchSlop() && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                sliding = true;
                MotionEvent cancel = MotionEvent.obtain(ev);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                super.dispatchTouchEvent(cancel);
                cancel.recycle();
                if (dx > 0 || openRow != downRow) {
                    close();
                    if (dx < 0 && onSlideListener != null) {
                        openRow = downRow;
                        openPosition = downPosition;
                        onSlideListener.onSwipeShow(this, openRow, openPosition);
                    }
                }
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
