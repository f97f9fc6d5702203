/*
 * Scrolls the activity's list view so the given position sits at a top offset that is computed
 * when run executes.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;

import mqq.app.MobileQQ;

public class FeedSelectionRestorer implements Runnable {
    final QZoneFriendFeedActivity activity;
    final int position;

    public FeedSelectionRestorer(QZoneFriendFeedActivity activity, int position) {
        this.activity = activity;
        this.position = position;
        if (NotDoVerifyClasses.DO_VERIFY) {
            MobileQQ.class.getName();
        }
    }

    public void run() {
        // The offset is the sum of the activity's top and extra offsets, e.g. 40 and 12 place the
        // item 52 pixels from the top.
        QZoneFriendFeedActivity.getListView(this.activity).setSelectionFromTop(this.position, QZoneFriendFeedActivity.getTopOffset(this.activity) + QZoneFriendFeedActivity.getExtraOffset(this.activity));
    }
}
