/*
 * Runs on the UI thread with the loader's filtered images. It shows them in the activity's
 * recent-photo bar and then tells the activity they were shown, reaching the activity through the
 * loader.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QZonePublishMoodActivity;

import java.util.ArrayList;
import java.util.List;

import mqq.app.MobileQQ;

class RecentPhotoUiUpdater implements Runnable {
   final RecentPhotoLoader loader;
   final ArrayList images;

   RecentPhotoUiUpdater(RecentPhotoLoader loader, ArrayList images) {
      this.loader = loader;
      this.images = images;
      if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
         MobileQQ.class.getName();
      }

   }

   @Override
   public void run() {
      this.loader.activity.showRecentPhotos((List)this.images);
      QZonePublishMoodActivity.onRecentPhotosShown(this.loader.activity, this.images);
   }
}
