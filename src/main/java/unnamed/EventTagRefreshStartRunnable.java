/*
 * When run, turns on the refreshing state of the activity's pull-to-refresh list.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.event.ui.activity.QZoneAddEventTagActivity;

import mqq.app.MobileQQ;

public class EventTagRefreshStartRunnable implements Runnable {
    final QZoneAddEventTagActivity activity;

    public EventTagRefreshStartRunnable(QZoneAddEventTagActivity qZoneAddEventTagActivity) {
        this.activity = qZoneAddEventTagActivity;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // The guard checks getListView, while the call goes through getRefreshListView.
        if (QZoneAddEventTagActivity.getListView(this.activity) != null) {
            QZoneAddEventTagActivity.getRefreshListView(this.activity).setRefreshing(true);
        }
    }
}
