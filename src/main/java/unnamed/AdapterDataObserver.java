package unnamed;

import android.database.DataSetObserver;

import com.syteria.proxy.albumcomponent.ui.widget.HorizontalListView;

/**
 * Observes adapter data changes for the HorizontalListView.
 */
public class AdapterDataObserver extends DataSetObserver {

    final HorizontalListView listView;

    public AdapterDataObserver(HorizontalListView horizontalListView) {
        listView = horizontalListView;
    }

    @Override
    public void onChanged() {
        // Only the change flag is set under the lock, the same monitor the gesture listener holds
        // for the scroll offset.
        synchronized (listView) {
            HorizontalListView.setNeedsReset(listView, true);
        }
        listView.invalidate();
        listView.requestLayout();
    }

    @Override
    public void onInvalidated() {
        // Invalidation resets the list outright instead of flagging a change.
        HorizontalListView.resetView(listView);
        listView.invalidate();
        listView.requestLayout();
    }
}
