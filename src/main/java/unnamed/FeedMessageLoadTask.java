/*
 * Each run calls the activity's static loader to load its feed messages, passing the activity
 * stored at construction.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;

import mqq.app.MobileQQ;

public class FeedMessageLoadTask implements Runnable {
    final QZoneFriendFeedActivity activity;

    public FeedMessageLoadTask(QZoneFriendFeedActivity activity) {
        this.activity = activity;
        if (NotDoVerifyClasses.DO_VERIFY) {
            MobileQQ.class.getName();
        }
    }

    public void run() {
        QZoneFriendFeedActivity.loadFeedMessages(this.activity);
    }
}
