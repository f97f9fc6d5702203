package unnamed;

import android.view.View;

import com.syteria.misc.network.report.QzoneFeedVistorReportService;

/**
 * Only RecyclableFeedView instances are handled; null views are ignored.
 */
class FeedRecycleListener implements ActionCallback6 {
    final FriendFeedAdapter adapter;

    FeedRecycleListener(FriendFeedAdapter friendFeedAdapter) {
        this.adapter = friendFeedAdapter;
    }

    public void onMovedToScrapHeap(View view) {
        if (view != null && (view instanceof RecyclableFeedView)) {
            // The visitor report service is told before the view's own onRecycled runs.
            QzoneFeedVistorReportService.getInstance().onFeedViewRecycled(view);
            ((RecyclableFeedView) view).onRecycled();
        }
    }
}
