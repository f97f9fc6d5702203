/*
 * Handles a click on the event-tag feed page by acting on the page's join-list entry and then
 * reporting the click. When that entry exists and its actionType is 2, its actionUrl is wrapped in
 * a SchemeInfo and handed to QZoneSchemeManager with the activity as context; other action types
 * open nothing.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.activity.QZoneEventTagFeedActivity;
import com.syteria.network.report.ClickReport;
import com.syteria.util.scheme.QZoneSchemeManager;
import com.syteria.util.scheme.SchemeInfo;

import mqq.app.MobileQQ;

public class EventTagFeedSchemeClickListener implements View.OnClickListener {
    final QZoneEventTagFeedActivity activity;

    public EventTagFeedSchemeClickListener(QZoneEventTagFeedActivity activity) {
        this.activity = activity;
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View view) {
        // A null join list skips the action, but the click is still reported below.
        if (QZoneEventTagFeedActivity.getJoinList(this.activity) != null) {
            if (QZoneEventTagFeedActivity.getJoinList(this.activity).actionType == 2) {
                SchemeInfo info = new SchemeInfo(QZoneEventTagFeedActivity.getJoinList(this.activity).actionUrl);
                QZoneSchemeManager.handleScheme(this.activity, info);
            } else if (QZoneEventTagFeedActivity.getJoinList(this.activity).actionType == 6) {
                // NO_OP
            }
        }

        ClickReport.reportStringsFlag("629", "4", "", true);
    }
}
