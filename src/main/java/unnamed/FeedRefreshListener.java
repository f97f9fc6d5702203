/*
 * Forwards the pull-to-refresh list's callbacks to the feed activity: pull start, refresh,
 * load-more and refresh cancel each map to one activity method.
 */
package unnamed;

import com.syteria.common.activities.base.QZoneBaseFeedActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.ui.AudioFeedBubble;
import com.syteria.widget.QZonePullToRefreshListView;

import mqq.app.MobileQQ;

public class FeedRefreshListener
        implements QZonePullToRefreshListView.OnRefreshListener {

    final QZoneBaseFeedActivity qZoneBaseFeedActivity;

    public FeedRefreshListener(QZoneBaseFeedActivity qzonebasefeedactivity) {
        qZoneBaseFeedActivity = qzonebasefeedactivity;
        // Class reference that keeps this class from being pre-verified
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
            MobileQQ.class.getName();
    }

    @Override
    public void onPullStart() {
        qZoneBaseFeedActivity.onListPullStart();
    }

    @Override
    public void onRefresh() {
        // The refresh is started first, then all audio feed bubbles are stopped.
        qZoneBaseFeedActivity.onPullRefresh(true);
        AudioFeedBubble.stopAll();
    }

    @Override
    public void onLoadMore() {
        // Load-more only updates the refresh time, passing an empty long array.
        qZoneBaseFeedActivity.updateRefreshTime(new long[0]);
    }

    @Override
    public void onRefreshCancel() {
        qZoneBaseFeedActivity.onListRefreshCancel();
    }
}
