/*
 * Forwards pull-to-refresh events from the detail list to the page. A pull start begins a pull
 * refresh, load-more shows the loading page, and a refresh stops audio and reloads data.
 * Completion finishes the refresh and then posts follow-up work to the UI thread.
 */
package unnamed;

import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.syteria.detail.ui.activity.QzoneDetailActivity$1$1;
import com.syteria.proxy.feedcomponent.ui.AudioFeedBubble;
import com.syteria.widget.QZonePullToRefreshListView;

import cooperation.qzone.util.QZLog;

/**
 * The detail list's pull-to-refresh steps; the page calls onRefreshComplete when the answer is in.
 */
public class DetailRefreshListener
        implements QZonePullToRefreshListView.OnRefreshListener
{
    public final QzoneDetailActivity activity;

    public DetailRefreshListener(QzoneDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onPullStart()
    {
        if (QZLog.isColorLevel()) {
            QZLog.d("QZoneDetailActivity", 2, "onPullStart");
        }
        // An empty long array is passed, so no extra values go with the pull start.
        QzoneDetailActivity.startPullRefresh(this.activity, new long[0]);
    }

    @Override
    public void onLoadMore()
    {
        if (QZLog.isColorLevel()) {
            QZLog.d("QZoneDetailActivity", 2, "onGetMore");
        }
        QzoneDetailActivity.showLoadingPage(this.activity);
    }

    @Override
    public void onRefreshCancel() {}

    @Override
    public void onRefresh()
    {
        if (QZLog.isColorLevel()) {
            QZLog.d("QZoneDetailActivity", 2, "onRefresh");
        }
        // Every audio bubble is stopped before reloading, so playback does not carry over into the
        // refreshed list.
        AudioFeedBubble.stopAll();
        this.activity.refreshData();
    }

    public void onRefreshComplete()
    {
        if (QZLog.isColorLevel()) {
            QZLog.d("QZoneDetailActivity", 2, "onRefreshComplete");
        }
        this.activity.finishRefresh();
        // The follow-up runnable goes through runOnUiThread, so it runs on the UI thread even when
        // this method is called from another thread.
        this.activity.runOnUiThread(new QzoneDetailActivity$1$1(this));
    }
}
