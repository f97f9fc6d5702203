/*
 * Forwards each scroll event to the listeners the fragment supplies, then uses active scrolling to
 * pick one of two fragment actions. While the list moves, it keeps the first visible position and
 * the top of a measured child, and compares each new pair with the last one. Moving back to
 * earlier items, or the child moving down, calls shareToFriends. Moving forward, or the child
 * moving up, calls startHideIcon. When scrolling stops, the stored position is reset to -1, so the
 * first event of the next scroll only records a baseline.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.syteria.homepage.ui.activity.QZoneUserHomeFragment;
import com.tencent.widget.AbsListView;

public class UserHomeScrollListener implements AbsListView.OnScrollListener {
    /**
     * A value of -1 means there is no baseline. It starts at 0 and is set to -1 each time the
     * state returns to 0.
     */
    private int lastFirstVisible;
    private int lastTop;
    final QZoneUserHomeFragment fragment;
    private int scrollState;

    public UserHomeScrollListener(QZoneUserHomeFragment qZoneUserHomeFragment) {
        this.fragment = qZoneUserHomeFragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        QZoneUserHomeFragment.getScrollListener(this.fragment).onScrollStateChanged(view, scrollState);
        this.scrollState = scrollState;
        Log.i(QZoneUserHomeFragment.getLogTagC(), "onScrollStateChanged: " + this.scrollState);
        // State 0 is treated as stopped; clearing the baseline keeps a later scroll from being
        // compared with where the list stood before it stopped.
        if (this.scrollState == 0) {
            this.lastFirstVisible = -1;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        int top = 0;
        QZoneUserHomeFragment.scrollListenerOf(this.fragment).onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        Log.d(QZoneUserHomeFragment.getLogTagD(), "onScroll: " + this.scrollState);
        // Events arriving while the stored state is 0 are ignored, so only active scrolling
        // triggers either action.
        if (this.scrollState != 0) {
            // The child at index getFirstChildIndex is measured, so its top offset tracks movement
            // within one item.
            View child = view.getChildAt(this.fragment.getFirstChildIndex());
            if (child != null) {
                top = child.getTop();
            }
            Log.d(QZoneUserHomeFragment.getLogTagE(), "onScroll: " + this.lastFirstVisible + " -> " + firstVisibleItem + " ; " + this.lastTop + " -> " + top);
            if (this.lastFirstVisible != -1) {
                // An unchanged position and offset mean no movement, so nothing is called and the
                // baseline is kept.
                if (this.lastFirstVisible == firstVisibleItem && this.lastTop == top) {
                    return;
                }
                // Compare with the last position to tell the scroll direction
                if (this.lastFirstVisible > firstVisibleItem) {
                    this.fragment.shareToFriends();
                } else if (this.lastFirstVisible < firstVisibleItem) {
                    this.fragment.startHideIcon();
                } else if (this.lastTop > top) {
                    this.fragment.startHideIcon();
                } else {
                    this.fragment.shareToFriends();
                }
            }
            // The baseline is updated after each comparison, so the next event is measured against
            // this one.
            this.lastFirstVisible = firstVisibleItem;
            this.lastTop = top;
        }
    }
}
