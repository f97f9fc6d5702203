/*
 * Handles a title bar click: records it with RDMEtraMsgCollector under the activity's class name,
 * then calls exitActivity.
 */
package unnamed;

import android.view.View;

import com.syteria.common.activities.base.QZoneTabTitleBarActivity;

import cooperation.qzone.RDMEtraMsgCollector;

public class TitleBarClickListener implements View.OnClickListener {
    final QZoneTabTitleBarActivity activity;

    public TitleBarClickListener(QZoneTabTitleBarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Recorded before exiting, while the activity is still active.
        RDMEtraMsgCollector.getInstance().addNoramlClickAction(activity.className, v);
        activity.exitActivity();
    }
}
