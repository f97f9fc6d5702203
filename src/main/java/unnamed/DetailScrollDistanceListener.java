/*
 * Scroll listener that moves the activity's scroll follow view vertically by each reported
 * distance so that the view tracks the list.
 */
package unnamed;

import com.syteria.common.activities.base.ListScrollDistanceListener;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.activity.QzoneDetailActivity;

import mqq.app.MobileQQ;

public class DetailScrollDistanceListener implements ListScrollDistanceListener.ScrollDistanceListener {
    final QzoneDetailActivity activity;

    public DetailScrollDistanceListener(QzoneDetailActivity qzDetailActivity) {
        this.activity = qzDetailActivity;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onScrollDistance(int distance, int offset) {
        // The follow view may be absent, and then scroll events are dropped. The offset argument
        // is not used; only the distance is applied.
        if (this.activity.scrollFollowView != null) {
            this.activity.scrollFollowView.setScrollBy(0, distance);
        }
    }
}
