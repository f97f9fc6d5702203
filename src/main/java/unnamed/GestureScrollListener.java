/*
 * Relays list scroll events to the select list view's own scroll listener and, while it
 * auto-scrolls, moves its current index along with the visible rows. Each step moves currentIndex
 * by three, clamped to the list bounds, and reports it through indexChangedListener.onSelectMove
 * together with the value derived from the last touch x.
 */
package unnamed;

import com.syteria.album.ui.widget.QzoneGestureSelectListView;
import com.tencent.widget.AbsListView;

public class GestureScrollListener implements AbsListView.OnScrollListener {
    final QzoneGestureSelectListView selectListView;
    
    private GestureScrollListener(QzoneGestureSelectListView view) {
        this.selectListView = view;
    }

    public GestureScrollListener(QzoneGestureSelectListView view, SelectListViewAccessor accessor) {
        this(view);
    }
    
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (selectListView.isAutoScrolling) {
            // One past the last visible row, e.g. first row 8 with 7 visible gives 15.
            int lastVisibleItem = firstVisibleItem + visibleItemCount;
            // A step fires only when the leading edge is three to five rows from currentIndex;
            // nearer or farther positions leave the index unchanged.
            if (this.selectListView.scrollToBottom && Math.abs(lastVisibleItem - this.selectListView.currentIndex) >= 3 &&  Math.abs(lastVisibleItem - this.selectListView.currentIndex) <= 5) {
                // Clamps to the last item, e.g. index 10 in a 12-item list becomes 11, not 13.
                if ((selectListView.currentIndex + 3) > (totalItemCount - 1)) {
                    selectListView.currentIndex = totalItemCount - 1;
                } else {
                    selectListView.currentIndex += 3;
                }
                selectListView.indexChangedListener.onSelectMove(selectListView.currentIndex, QzoneGestureSelectListView.pixelToValueOf(selectListView, selectListView.lastTouchX));
            } else if (!selectListView.scrollToBottom && Math.abs(firstVisibleItem - selectListView.currentIndex) >= 3 &&  Math.abs(firstVisibleItem - selectListView.currentIndex) <= 5) {
                // Upward steps clamp at 0, e.g. index 1 becomes 0.
                if ((selectListView.currentIndex - 3) < 0) {
                    selectListView.currentIndex = 0;
                } else {
                    selectListView.currentIndex -= 3;
                }
                selectListView.indexChangedListener.onSelectMove(selectListView.currentIndex, QzoneGestureSelectListView.pixelToValueOf(selectListView, selectListView.lastTouchX));
            }
        }

        if (selectListView.scrollListener != null)
        {
            selectListView.scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState)
    {
        if (selectListView.scrollListener != null)
        {
            selectListView.scrollListener.onScrollStateChanged(view, scrollState);
        }
    }
}
