package unnamed;

import com.syteria.proxy.feedcomponent.widget.Recycleable;
import android.view.View;

import com.syteria.network.report.QzoneFeedVistorReportService;

class QZoneQunRecycleListener implements RowRecyclerListener {
    final QZoneQunFeedAdapter adapter;

    QZoneQunRecycleListener(QZoneQunFeedAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Only Recycleable rows are handled. Each one is reported before onRecycled is called on it.
     */
    public void onMovedToScrapHeap(View view) {
        if (view != null && view instanceof Recycleable) {
            QzoneFeedVistorReportService.getInstance().onFeedViewRecycled(view);
            ((Recycleable) view).onRecycled();
        }
    }
}
