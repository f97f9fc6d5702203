/*
 * Each run calls the activity's static loader to load its feed notifications, passing the activity
 * captured at construction.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;

import mqq.app.MobileQQ;

public class FeedNotificationLoadTask implements Runnable {
    final QZoneFriendFeedActivity activity;

    public FeedNotificationLoadTask(QZoneFriendFeedActivity activity) {
        this.activity = activity;
        if (NotDoVerifyClasses.DO_VERIFY) {
            MobileQQ.class.getName();
        }
    }

    public void run() {
        QZoneFriendFeedActivity.loadFeedNotifications(this.activity);
    }
}
