package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.business.service.QZoneFeedService;
import com.syteria.feed.ui.activity.QZoneEventTagFeedActivity;

import mqq.app.MobileQQ;

public class EventTagFeedRefreshTask implements Runnable {
    final QZoneEventTagFeedActivity activity;

    public EventTagFeedRefreshTask(QZoneEventTagFeedActivity activity) {
        this.activity = activity;
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // The default feed service is installed first; prepare and load are skipped if it is null,
        // but sorting and the refresh still run.
        QZoneEventTagFeedActivity.setService(this.activity, QZoneFeedService.getDefault());
        if (QZoneEventTagFeedActivity.getFeedService(this.activity) != null) {
            QZoneEventTagFeedActivity.getFeedService(this.activity).prepare(this.activity.getEventTag());
        }
        if (QZoneEventTagFeedActivity.getFeedService(this.activity) != null) {
            QZoneEventTagFeedActivity.getFeedService(this.activity).load(this.activity.getEventTag());
        }
        // Sort type 1 is set on the list before refreshFeeds(0L) reloads it.
        QZoneEventTagFeedActivity.getFeedListView(this.activity).setSortType(1);
        this.activity.refreshFeeds(0L);
    }
}
