/*
 * Each run asks the shared ResourcePreloader instance to preload resources, and the stored
 * activity is not passed to it.
 */
package unnamed;

import com.syteria.app.ResourcePreloader;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;

import mqq.app.MobileQQ;

public class FriendFeedResourcePreloadTask implements Runnable {
    final QZoneFriendFeedActivity activity;

    public FriendFeedResourcePreloadTask(QZoneFriendFeedActivity activity) {
        this.activity = activity;
        if (NotDoVerifyClasses.DO_VERIFY) {
            MobileQQ.class.getName();
        }
    }

    public void run() {
        ResourcePreloader.getInstance().preloadResources();
    }
}
