/*
 * Click handler for a thumbnail in the recent-photo bar, whose view tag carries the image info. If
 * the grid has room and the activity accepts the image path, the thumbnail leaves the bar, the bar
 * may be hidden, and the adapter, publish state, grid and image-list observer are refreshed before
 * a click report is sent. Whether or not the add succeeded, the bar is then marked as clicked and
 * updated.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.network.report.ClickReport;
import com.syteria.publish.ui.activity.QZonePublishMoodActivity;
import com.syteria.util.image.ImageInfo;

import mqq.app.MobileQQ;

public class PhotoRemoveClickListener implements View.OnClickListener {
   final QZonePublishMoodActivity activity;

   public PhotoRemoveClickListener(QZonePublishMoodActivity activity) {
      this.activity = activity;
      if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
         MobileQQ.class.getName();
      }

   }

   @Override
   public void onClick(View view) {
      ImageInfo image = (ImageInfo)view.getTag();
      if(image != null) {
         if(this.activity.photoAdapter != null && this.activity.photoAdapter.getPhotoCount() < QZonePublishMoodActivity.getMaxPhotoCount() && image != null && this.activity.addImage(image.mPath)) {
            QZonePublishMoodActivity.getRecentPhotoContainer(this.activity).removeView(view);
            // The bar hides when it is empty, or when one child remains and the activity reports
            // an extra view, in which case that last child is taken to be the extra view rather
            // than a photo.
            if(QZonePublishMoodActivity.getRecentPhotoContainer(this.activity).getChildCount() == 0 || QZonePublishMoodActivity.getRecentPhotoContainer(this.activity).getChildCount() == 1 && this.activity.hasRecentPhotoExtraView) {
               QZonePublishMoodActivity.hideRecentPhotoBar(this.activity);
            }

            if(this.activity.photoAdapter != null) {
               this.activity.photoAdapter.notifyDataSetChanged();
            }

            this.activity.updatePublishState();
            this.activity.updatePhotoGrid();
            if(this.activity.imageListObserver != null) {
               this.activity.imageListObserver.onImagesChanged(this.activity.getSelectedImages(), this.activity.imageExtras);
            }

            ClickReport.reportThreeStrings(String.valueOf(309), String.valueOf(2), String.valueOf(11));
         }

         QZonePublishMoodActivity.setRecentPhotoClicked(this.activity, true);
         QZonePublishMoodActivity.updateRecentPhotoBar(this.activity);
      }

   }
}
