package unnamed;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.syteria.proxy.albumcomponent.ui.widget.HorizontalListView;

/**
 * Horizontal gesture listener for the HorizontalListView.  This class controls what happens
 * when a view is long pressed, tapped, scrolled and flung.
 */
public class FlingGestureListener extends GestureDetector.SimpleOnGestureListener {
    final HorizontalListView listView;

    public FlingGestureListener(HorizontalListView horizontalListView) {
        listView = horizontalListView;
    }

    /**
     * Only the first child under the touch gets the long press; the loop stops there.
     */
    @Override
    public void onLongPress(MotionEvent e) {
        int childCount = listView.getChildCount();
        for (int index = 0; index < childCount; index++) {
            View child = listView.getChildAt(index);
            if (isTouchInside(e, child)) {
                // The adapter position is firstIndex + 1 + child index, since child 0 sits just
                // right of leftViewIndex; e.g. leftViewIndex 4 and child 2 give position 7.
                if (HorizontalListView.getItemLongClickListener(listView) != null)
                    HorizontalListView.getItemLongClickListener(listView).onItemLongClick(listView, child, HorizontalListView.getFirstIndex(listView) + 1 + index, listView.adapter.getItemId(index + (HorizontalListView.getFirstIndex(listView) + 1)));
                break;
            }
        }

    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Locks the same monitor as the data observer's change flag. distanceX is positive when
        // the finger moves left, so the offset grows, and the requested layout pass picks it up.
        synchronized (listView) {
            listView.scrollOffset += (int) distanceX;
        }
        listView.requestLayout();
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return listView.onFling(e1, e2, velocityX, velocityY);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return listView.onDown(e);
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        // Click and selection listeners both fire for the same hit child, and each is skipped when
        // unset.
        for (int index = 0; index < listView.getChildCount(); index++) {
            View child = listView.getChildAt(index);
            if (isTouchInside(e, child)) {
                if (HorizontalListView.getItemClickListener(listView) != null)
                    HorizontalListView.getItemClickListener(listView).onItemClick(listView, child, HorizontalListView.getFirstIndex(listView) + 1 + index, listView.adapter.getItemId(HorizontalListView.getFirstIndex(listView) + 1 + index));

                if (HorizontalListView.getItemSelectedListener(listView) != null)
                    HorizontalListView.getItemSelectedListener(listView).onItemSelected(listView, child, HorizontalListView.getFirstIndex(listView) + 1 + index, listView.adapter.getItemId(HorizontalListView.getFirstIndex(listView) + 1 + index));

                break;
            }
        }
        // Always consumes the tap, even when no child was hit.
        return true;
    }

    /**
     * Both sides are in screen coordinates, the child's on-screen location and the event's raw
     * point, so the parent's own position does not matter.
     */
    private boolean isTouchInside(MotionEvent e, View v) {
        Rect rect = new Rect();
        int[] listViewCoords = new int[2];
        v.getLocationOnScreen(listViewCoords);
        int x = listViewCoords[0];
        int y = listViewCoords[1];
        rect.set(x,
                y,
                x + v.getWidth(),
                y + v.getHeight());
        return rect.contains((int) e.getRawX(), (int) e.getRawY());
    }
}
