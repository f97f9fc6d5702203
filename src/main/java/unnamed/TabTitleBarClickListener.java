/*
 * Handles clicks on the tab title bar. Each click is recorded with RDMEtraMsgCollector under the
 * activity's name, and then the activity's handleBack runs.
 */
package unnamed;

import android.view.View;

import com.syteria.common.activities.base.QZoneTabTitleBarActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import cooperation.qzone.RDMEtraMsgCollector;

import mqq.app.MobileQQ;

public class TabTitleBarClickListener implements View.OnClickListener {
    final QZoneTabTitleBarActivity activity;

    public TabTitleBarClickListener(QZoneTabTitleBarActivity activity) {
        this.activity = activity;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View view) {
        // Recording comes first, so the click is logged before handleBack can change the activity.
        RDMEtraMsgCollector.getInstance().recordClick(activity.activityName, view);
        activity.handleBack();
    }
}
