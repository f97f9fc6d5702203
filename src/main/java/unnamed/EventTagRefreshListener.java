/*
 * Connects the pull-to-refresh list's callbacks to the activity. A refresh posts a task that calls
 * doRefresh, and a load-more request asks the tag service for more tags.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.event.ui.activity.QZoneAddEventTagActivity;
import com.syteria.widget.QZonePullToRefreshListView.OnRefreshListener;

import mqq.app.MobileQQ;

public class EventTagRefreshListener implements OnRefreshListener {
    final QZoneAddEventTagActivity activity;

    public EventTagRefreshListener(QZoneAddEventTagActivity qZoneAddEventTagActivity) {
        this.activity = qZoneAddEventTagActivity;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onRefresh() {
        // Posting defers doRefresh to the handler's message queue instead of running it inside the
        // callback.
        this.activity.getHandler().post(new EventTagRefreshTaskRunnable(this));
    }

    @Override
    public void onLoadMore() {
        if (QZoneAddEventTagActivity.getTagService(this.activity) != null) {
            // Requests 20 more tags with the last flag false, and is skipped when no service
            // exists.
            QZoneAddEventTagActivity.getTagService(this.activity).loadMoreEventTags(this.activity.getHandler(), 20, false);
        }
    }

    @Override
    public void onPullStart() {
        // The tag load starts when a pull starts; the empty array passes no ids.
        QZoneAddEventTagActivity.accessHandleIds(this.activity, new long[0]);
    }

    @Override
    public void onRefreshCancel() {
    }
}
