/*
 * Reports a click to the activity as a selection whose first argument is false and whose other
 * arguments are all null or zero, unlike the other tag listeners here, which pass true with real
 * tag data.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.event.ui.activity.QZoneAddEventTagActivity;

import mqq.app.MobileQQ;

public class EventTagCreateClickListener implements View.OnClickListener {
    final QZoneAddEventTagActivity activity;

    public EventTagCreateClickListener(QZoneAddEventTagActivity qZoneAddEventTagActivity) {
        this.activity = qZoneAddEventTagActivity;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View v) {
        this.activity.onEventTagSelected(false, null, null, 0, 0L, 0L, null, null, null);
    }
}
