/*
 * Handles a long press on the publish button by opening the publish entry with a fixed source
 * string and code, then sending a click report.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;
import com.syteria.network.report.ClickReport;

import mqq.app.MobileQQ;

public class PublishMoodLongClickListener implements View.OnLongClickListener {
    final QZoneFriendFeedActivity activity;

    public PublishMoodLongClickListener(QZoneFriendFeedActivity activity) {
        this.activity = activity;
        if (NotDoVerifyClasses.DO_VERIFY) {
            MobileQQ.class.getName();
        }
    }

    public boolean onLongClick(View v) {
        QZoneFriendFeedActivity.openPublishEntry(this.activity, "shuoshuoPluscamera", 25);
        ClickReport.report(311, "publishmood", new int[]{309, 103, 3});
        // Returning true consumes the long press, so no regular click follows it.
        return true;
    }
}
