/*
 * Asks the activity to run its pending task through the activity's static helper when run; it
 * keeps no state besides the activity reference.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QZonePublishMoodActivity;

import mqq.app.MobileQQ;

public class PublishActivityTask implements Runnable {
   final QZonePublishMoodActivity activity;

   public PublishActivityTask(QZonePublishMoodActivity activity) {
      this.activity = activity;
      if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
         MobileQQ.class.getName();
      }

   }

   @Override
   public void run() {
      QZonePublishMoodActivity.runPendingTask(this.activity);
   }
}
