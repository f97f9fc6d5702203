/*
 * Asks the shared event-tag service to load its tags, skipping the request when the service
 * reports they are already loaded.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.event.ui.service.QZoneAddEventTagService;
import com.syteria.publish.ui.activity.QZonePublishMoodActivity;

import mqq.app.MobileQQ;

public class EventTagFetchRunnable implements Runnable {
    final QZonePublishMoodActivity activity;

    public EventTagFetchRunnable(QZonePublishMoodActivity activity) {
        this.activity = activity;
        // touches MobileQQ for the dalvik verify hack
        if (NotDoVerifyClasses.DO_VERIFY) {
            MobileQQ.class.getName();
        }
    }

    @Override // java.lang.Runnable
    public void run() {
        if (!QZoneAddEventTagService.getInstance().isTagsLoaded()) {
            // The arguments null, 20 and true are passed straight to loadEventTags. Once a load
            // has finished, later runs do nothing because isTagsLoaded guards this call.
            QZoneAddEventTagService.getInstance().loadEventTags(null, 20, true);
        }
    }
}
