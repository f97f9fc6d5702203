/*
 * Click handler for the user home page's bottom control. When the new-event tip is visible and has
 * a positive event time, the list scrolls to that time. The timeline panel is then shown and the
 * click reported.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.ui.activity.QZoneUserHomeActivity;
import com.syteria.network.report.ClickReport;

import mqq.app.MobileQQ;

public class UserHomeBottomClickListener implements View.OnClickListener {
    final QZoneUserHomeActivity activity;  //外围类的引用

    public UserHomeBottomClickListener(QZoneUserHomeActivity activity) {
        this.activity = activity;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View view) {
        // A null or hidden tip skips the scroll but still shows the panel.
        if (QZoneUserHomeActivity.getNewEventTip(this.activity) != null && QZoneUserHomeActivity.getNewEventTip(this.activity).isShown()) {
            long eventTime = QZoneUserHomeActivity.getNewEventTip(this.activity).getEventTime();
            // An event time of 0 or less skips the scroll as well.
            if (eventTime > 0L) {
                this.activity.scrollToTime(eventTime);
            }
        }

        this.activity.setTimeLinePanelVisible(true);
        ClickReport.report(this.activity.getHomePageId(), "", "", "", true, new String[]{"308", "67"});
    }
}
