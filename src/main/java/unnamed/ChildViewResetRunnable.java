/*
 * Runnable that takes the container's first child as the clicked layout, makes its video the play
 * controller's current video and hides its center icon, then clears the adapter's change lock.
 */
package unnamed;

import android.view.View;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.FaceRelativeLayout;

import mqq.app.MobileQQ;

class ChildViewResetRunnable implements Runnable {
   final PictureAdapter adapter;

   ChildViewResetRunnable(PictureAdapter adapter) {
      this.adapter = adapter;
      // Touching a class from another dex keeps this class from being pre-verified
      if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
         MobileQQ.class.getName();
      }
   }

   @Override
   public void run() {
      // The cast assumes child 0 is a FaceRelativeLayout. An empty container gives null, which
      // skips the video step.
      this.adapter.clickedLayout = (FaceRelativeLayout)this.adapter.container.getChildAt(0);
      if(this.adapter.clickedLayout != null) {
         this.adapter.playController.setCurrentVideo(this.adapter.clickedLayout.videoView);
         this.adapter.clickedLayout.centerIcon.setVisibility(View.INVISIBLE);
      }

      this.adapter.changeLocked = false;
   }
}
