/*
 * Passes every scroll change of the pull-to-refresh list straight to the feed activity's
 * onScrollChanged, with the four integer arguments unchanged and in the same order. It holds no
 * state of its own beyond that activity reference.
 */
package unnamed;

import com.syteria.common.activities.base.QZoneBaseFeedActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.QZonePullToRefreshListView;

import mqq.app.MobileQQ;

public class FeedScrollChangedListener implements QZonePullToRefreshListView.OnScrollChangedListener {

    final QZoneBaseFeedActivity qZoneBaseFeedActivity;

    public FeedScrollChangedListener(QZoneBaseFeedActivity qzonebasefeedactivity) {
        qZoneBaseFeedActivity = qzonebasefeedactivity;
        // Class reference that keeps this class from being pre-verified
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
            MobileQQ.class.getName();
    }

    @Override
    public void onScrollChanged(int i, int j, int k, int l) {
        qZoneBaseFeedActivity.onScrollChanged(i, j, k, l);
    }
}
