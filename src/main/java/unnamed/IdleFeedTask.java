/*
 * A runnable holding a friend-feed activity whose run body is empty, so running it changes
 * nothing.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;

import mqq.app.MobileQQ;

public class IdleFeedTask implements Runnable {
    final QZoneFriendFeedActivity activity;

    public IdleFeedTask(QZoneFriendFeedActivity activity) {
        this.activity = activity;
        if (NotDoVerifyClasses.DO_VERIFY) {
            MobileQQ.class.getName();
        }
    }

    public void run() {
    }
}
