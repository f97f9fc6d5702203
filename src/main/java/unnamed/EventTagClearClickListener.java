/*
 * Clears the tag history when clicked. If a tag service exists, it is asked to clear its stored
 * history. The activity's history list and its adapter are then emptied, and the history header is
 * hidden.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.event.ui.activity.QZoneAddEventTagActivity;

import java.util.LinkedList;
import java.util.List;

import mqq.app.MobileQQ;

public class EventTagClearClickListener implements View.OnClickListener {
    final QZoneAddEventTagActivity activity;

    public EventTagClearClickListener(QZoneAddEventTagActivity qZoneAddEventTagActivity) {
        this.activity = qZoneAddEventTagActivity;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View v) {
        // The null check guards only the service call, so the in-memory history below is wiped
        // even when there is no service.
        if (QZoneAddEventTagActivity.getTagService(this.activity) != null) {
            QZoneAddEventTagActivity.getTagService(this.activity).clearHistory();
        }
        QZoneAddEventTagActivity.setHistoryTags(this.activity, (LinkedList) null);
        QZoneAddEventTagActivity.getHistoryAdapter(this.activity).setItems((List) null);
        // The adapter is notified after its items are replaced, so the list redraws with no rows.
        QZoneAddEventTagActivity.getHistoryAdapter(this.activity).notifyDataSetChanged();
        // This hides the header once there is no history.
        QZoneAddEventTagActivity.getHistoryHeaderView(this.activity).setVisibility(View.GONE);
    }
}
