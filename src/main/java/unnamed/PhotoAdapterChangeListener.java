/*
 * Lets every photo cell be dragged and passes photo-list changes, deletions, add requests and drag
 * endings to the activity. Deletion and adding both depend on the video state: when a video item
 * exists, a deletion removes it as video, and adding is refused while a video is selected.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.DynamicPhotoAdapter.OnPhotoAdapterChangeListener;
import com.syteria.publish.ui.activity.QZonePublishMoodActivity;

import mqq.app.MobileQQ;

public class PhotoAdapterChangeListener extends OnPhotoAdapterChangeListener {
   final QZonePublishMoodActivity activity;

   public PhotoAdapterChangeListener(QZonePublishMoodActivity activity) {
      super();
      this.activity = activity;
      if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
         MobileQQ.class.getName();
      }

   }

   @Override
   public boolean isDraggable(View view) {
      return true;
   }

   @Override
   public void onPhotoChanged() {
      this.activity.onPhotoListChanged();
   }

   @Override
   public boolean onDeletePhoto(int position) {
      // When a video item exists, the position is removed as video and the video flag is cleared;
      // otherwise the position is treated as a photo index.
      if(QZonePublishMoodActivity.hasVideoItem(this.activity)) {
         QZonePublishMoodActivity.removeVideoAt(this.activity, position);
         QZonePublishMoodActivity.setHasVideo(this.activity, false);
      } else {
         QZonePublishMoodActivity.removePhotoAt(this.activity, position);
      }

      return true;
   }

   @Override
   public boolean canAddPhoto() {
      // For example, if the maximum were 9, then 9 photos refuse adding, while 8 photos allow it
      // unless a video is selected.
      return this.activity.photoAdapter.getPhotoCount() < QZonePublishMoodActivity.getMaxPhotoCount() && !QZonePublishMoodActivity.isVideoSelected(this.activity);
   }

   @Override
   public boolean onAddPhoto() {
      QZonePublishMoodActivity.openPhotoPicker(this.activity);
      return true;
   }

   @Override
   public void onDragFinished() {
      if(QZonePublishMoodActivity.getDragTip(this.activity) != null) {
         QZonePublishMoodActivity.getDragTipHelper(this.activity).dismiss(this.activity.photoGridView.getId());
      }

   }
}
