/*
 * Scrolls the activity's feed list back to a saved position and top offset held in static fields
 * of QZoneFriendFeedActivity. It then resets both saved values to zero, so a later run does not
 * reapply them.
 */
package unnamed;

import com.syteria.common.activities.base.QZoneBaseFeedActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;

import mqq.app.MobileQQ;

public class FeedListSelectionRestorer implements Runnable {
    final QZoneFriendFeedActivity activity;

    public FeedListSelectionRestorer(QZoneFriendFeedActivity activity) {
        this.activity = activity;
        if (NotDoVerifyClasses.DO_VERIFY) {
            MobileQQ.class.getName();
        }
    }

    public void run() {
        System.out.println("---------setSelection--updateFeedData--" + QZoneFriendFeedActivity.selectionPosition);
        // When skipSelectionRestore is set, the list is left alone and the saved position and
        // offset keep their values.
        if (!QZoneBaseFeedActivity.skipSelectionRestore) {
            QZoneFriendFeedActivity.getListContainer(this.activity).getListView().setSelectionFromTop(QZoneFriendFeedActivity.selectionPosition, QZoneFriendFeedActivity.selectionTop);
            QZoneBaseFeedActivity.skipSelectionRestore = false;
            QZoneFriendFeedActivity.selectionPosition = 0;
            QZoneFriendFeedActivity.selectionTop = 0;
        }
    }
}
