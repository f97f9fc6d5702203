/*
 * Loads recent local photos for the recent-photo bar. It queries images from a configured recent
 * window and widens the search to an older window when the recent set is non-empty but below the
 * activity's limit. It keeps at most that limit, sorts and filters the images, and posts the
 * result to the UI thread through the updater. A null query result hides the bar instead.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QZonePublishMoodActivity;
import com.tencent.qphone.base.util.BaseApplication;

import common.config.service.QzoneConfig;

import java.util.ArrayList;
import java.util.List;

import mqq.app.MobileQQ;

public class RecentPhotoLoader implements Runnable {
   final QZonePublishMoodActivity activity;

   public RecentPhotoLoader(QZonePublishMoodActivity activity) {
      this.activity = activity;
      if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
         MobileQQ.class.getName();
      }

   }

   @Override
   public void run() {
      QZonePublishMoodActivity.onRecentPhotoLoadStart(this.activity);
      ArrayList shownImages = new ArrayList();
      // Configured look-back spans are in minutes.
      long recentSpan = QzoneConfig.getInstance().getConfig("PhotoUpload", "MoodRecentPhotoTime", 15) * 60 * 1000;
      // With the default of 15, recentSpan is 15 * 60 * 1000 = 900000 ms, so recentStart falls
      // fifteen minutes before now.
      long now = System.currentTimeMillis();
      long recentStart = now - recentSpan;
      this.activity.recentImages = LocalMediaQuery.queryImagesSince(BaseApplication.getContext(), 20480, 0L, recentStart, now, 2);
      if(this.activity.recentImages != null) {
         // Widening happens only for 1 up to limit minus 1 hits; zero hits or a full set skip the
         // older query. With the default of 10080 minutes, the older window reaches seven days
         // back and ends at recentStart. Its images are appended after the recent ones, so the
         // recent ones survive the cut below first.
         if(this.activity.recentImages.size() >= 1 && this.activity.recentImages.size() < QZonePublishMoodActivity.getRecentPhotoLimit(this.activity)) {
            long olderStart = now - QzoneConfig.getInstance().getConfig("PhotoUpload", "MoodRecentPhotoTimeForOne", 10080) * 60 * 1000;
            ArrayList olderImages = LocalMediaQuery.queryImagesSince(BaseApplication.getContext(), 20480, 0L, olderStart, recentStart, -1);
            if(olderImages != null) {
               this.activity.recentImages.addAll(olderImages);
            }
         }

         // The cut to the limit happens before sorting, so the sort sees only the first entries in
         // query order.
         for(int i = 0; i < this.activity.recentImages.size() && i < QZonePublishMoodActivity.getRecentPhotoLimit(this.activity); ++i) {
            shownImages.add(this.activity.recentImages.get(i));
         }

         QZonePublishMoodActivity.sortRecentImages(this.activity, (List)shownImages);
         ArrayList filteredImages = QZonePublishMoodActivity.filterRecentImages(this.activity, shownImages);
         this.activity.runOnUiThread(new RecentPhotoUiUpdater(this, filteredImages));
      } else {
         QZonePublishMoodActivity.hideRecentPhotoBar(this.activity);
      }

   }
}
