/*
 * Touch interceptor for the pull-to-refresh list that consumes move events and removes itself when
 * the finger lifts.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.syteria.widget.QZonePullToRefreshListView;

class PullRefreshTouchListener implements TouchInterceptor {
    public boolean onInterceptTouch(MotionEvent event) {
        // Masking with ACTION_MASK strips the pointer index, so secondary-pointer events compare
        // as their base action.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_MOVE:
                break;
            // UP removes this interceptor from the list and falls through to return false, so the
            // UP event is not consumed; only MOVE returns true.
            case MotionEvent.ACTION_UP:
                pullToRefreshList.setMotionEventInterceptor(null);
            default:
                return false;
        }
        return true;
    }

    PullRefreshTouchListener(FeedClickProcessor processor, QZonePullToRefreshListView qzonePullToRefreshListView) {
        this.processor = processor;
        this.pullToRefreshList = qzonePullToRefreshListView;
    }

    final FeedClickProcessor processor;
    final QZonePullToRefreshListView pullToRefreshList;
}
