/*
 * Listens for list rows moving to the scrap heap. For feed views that support recycling, it
 * reports the recycle to the visitor report service and then calls the view's own onRecycled.
 */
package unnamed;

import android.view.View;
import android.widget.BaseAdapter;

import com.syteria.network.report.QzoneFeedVistorReportService;
import com.syteria.proxy.feedcomponent.widget.Recycleable;

/**
 * Only Recycleable instances are handled; null views are ignored.
 */
public class FeedRecycleListener implements RowRecyclerListener {
    final BaseAdapter adapter;

    public FeedRecycleListener(BaseAdapter friendFeedAdapter) {
        this.adapter = friendFeedAdapter;
    }

    /**
     * Order: the visitor report sees the view before onRecycled runs on it.
     */
    public void onMovedToScrapHeap(View view) {
        if (view != null && (view instanceof Recycleable)) {
            QzoneFeedVistorReportService.getInstance().onFeedViewRecycled(view);
            ((Recycleable) view).onRecycled();
        }
    }
}
