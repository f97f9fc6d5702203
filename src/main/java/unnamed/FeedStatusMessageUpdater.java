/*
 * Makes the activity's tip view visible and sets its text from the string resource id given at
 * construction.
 */
package unnamed;

import android.view.View;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;

import mqq.app.MobileQQ;

public class FeedStatusMessageUpdater implements Runnable {
    final QZoneFriendFeedActivity activity;
    final int resId;

    public FeedStatusMessageUpdater(QZoneFriendFeedActivity activity, int resId) {
        this.activity = activity;
        this.resId = resId;
        if (NotDoVerifyClasses.DO_VERIFY) {
            MobileQQ.class.getName();
        }
    }

    public void run() {
        // The tip view is made visible only when it is hidden.
        if (QZoneFriendFeedActivity.getTipView(this.activity).getVisibility() != View.VISIBLE) {
            QZoneFriendFeedActivity.getTipView(this.activity).setVisibility(View.VISIBLE);
        }
        // The string is looked up when run executes, not when the task is built. An id that does
        // not exist makes getString throw.
        QZoneFriendFeedActivity.getTipView(this.activity).setMessage(this.activity.getResources().getString(this.resId));
    }
}
