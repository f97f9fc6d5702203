/*
 * Switches a recommend video view between its tip layout and its title layout. When visible is
 * true the tip container shows and the title hides; otherwise the reverse happens. The full-screen
 * controller is told when the controls appear.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendVideoView;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class ControlsVisibilityRunnable implements Runnable {
   final QzoneVideoRecommendVideoView view;
   final boolean visible;

   public ControlsVisibilityRunnable(QzoneVideoRecommendVideoView videoView, boolean show) {
      this.view = videoView;
      this.visible = show;
      if (NotDoVerifyClasses.enabled) {
         MobileQQ.class.getName();
      }
   }

   public void run() {
      // 8 is View.GONE; the raw ints below also use 0 for VISIBLE and 4 for INVISIBLE.
      byte hidden = 8;
      int visibility;
      if(QzoneVideoRecommendVideoView.getTipContainer(this.view) != null) {
         View tipContainer = QzoneVideoRecommendVideoView.getTipContainer(this.view);
         if(this.visible) {
            visibility = 0;
         } else {
            visibility = 8;
         }

         tipContainer.setVisibility(visibility);
      }

      // With a non-empty title, the hidden-tip case shows the title; with an empty title it
      // becomes INVISIBLE instead, keeping its layout space. Example: visible=false and an empty
      // title gives tip GONE and title INVISIBLE.
      if(!TextUtils.isEmpty(QzoneVideoRecommendVideoView.getVideoInfo(this.view).getTitle())) {
         if(QzoneVideoRecommendVideoView.getTitleView(this.view) != null) {
            View titleView = QzoneVideoRecommendVideoView.getTitleView(this.view);
            if(this.visible) {
               visibility = hidden;
            } else {
               visibility = 0;
            }

            titleView.setVisibility(visibility);
         }
      } else {
         // Unlike the branch above, the title view is used without a null check, so it must exist
         // whenever the title is empty.
         View titleView = QzoneVideoRecommendVideoView.getTitleView(this.view);
         if(this.visible) {
            visibility = hidden;
         } else {
            visibility = 4;
         }

         titleView.setVisibility(visibility);
      }

      // Only the showing case is reported; hiding sends nothing to the full-screen controller.
      if(this.view.fullScreenController != null && this.visible) {
         this.view.fullScreenController.onControlsShown();
      }

   }
}
