package unnamed;

import com.syteria.proxy.feedcomponent.widget.Recycleable;
import android.view.View;

class QZoneRecommendRecycleListener implements RowRecyclerListener {
    final QZoneRecommendFeedAdapter adapter;

    QZoneRecommendRecycleListener(QZoneRecommendFeedAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Only Recycleable rows are released. Null and other view types are ignored.
     */
    public void onMovedToScrapHeap(View view) {
        if (view != null && view instanceof Recycleable) {
            ((Recycleable) view).onRecycled();
        }
    }
}
