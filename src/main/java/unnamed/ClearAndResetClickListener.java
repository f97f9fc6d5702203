/*
 * Handles a click by first running the activity's close handler for the recent-photo bar and then
 * hiding that bar through the activity's static helper, keeping only the activity reference.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QZonePublishMoodActivity;

import mqq.app.MobileQQ;

public class ClearAndResetClickListener implements View.OnClickListener {
   final QZonePublishMoodActivity activity;

   public ClearAndResetClickListener(QZonePublishMoodActivity activity) {
      this.activity = activity;
      if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
         MobileQQ.class.getName();
      }

   }

   @Override
   public void onClick(View view) {
      this.activity.onCloseRecentPhotoBar();
      QZonePublishMoodActivity.hideRecentPhotoBar(this.activity);
   }
}
