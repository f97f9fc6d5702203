/*
 * Item-click listener that holds the activity, but its click callback takes no action and never
 * reads the stored activity.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.event.ui.activity.QZoneAddEventTagActivity;
import com.tencent.widget.AdapterView;

import mqq.app.MobileQQ;

public class EventTagItemClickListener implements AdapterView.OnItemClickListener {
    final QZoneAddEventTagActivity activity;

    public EventTagItemClickListener(QZoneAddEventTagActivity qZoneAddEventTagActivity) {
        this.activity = qZoneAddEventTagActivity;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
    }
}
