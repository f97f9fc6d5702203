package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.event.ui.activity.QZoneAddEventTagActivity;

import mqq.app.MobileQQ;

public class EventTagPreloadRunnable implements Runnable {
    final QZoneAddEventTagActivity activity;

    public EventTagPreloadRunnable(QZoneAddEventTagActivity qZoneAddEventTagActivity) {
        this.activity = qZoneAddEventTagActivity;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // Does nothing while there is no tag service. Results come back through the activity's
        // handler.
        if (QZoneAddEventTagActivity.getTagService(this.activity) != null) {
            QZoneAddEventTagActivity.getTagService(this.activity).searchEventTags(this.activity.getHandler());
        }
    }
}
