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
        // The page gets its own feed service (its list holds the tag's feeds, not the friend
        // feed's); the cached cover and feeds then come to the page's handler (1000184, 1000183).
        QZoneEventTagFeedActivity.setFeedService(this.activity, new QZoneFeedService());
        QZoneEventTagFeedActivity.getCacheService(this.activity).loadCover(this.activity.getHandler());
        QZoneEventTagFeedActivity.getCacheService(this.activity).loadFeeds(this.activity.getHandler());
    }
}
