/*
 * Runnable that shows or hides the active layout's center icon and passes the hidden flag to the
 * control view's setControlVisible.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

class VideoViewVisibilityRunnable implements Runnable {
   final boolean hidden;
   final PictureAdapter adapter;

   VideoViewVisibilityRunnable(PictureAdapter adapter, boolean hidden) {
      this.adapter = adapter;
      this.hidden = hidden;
      // Touching a class from another dex keeps this class from being pre-verified
      if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
         MobileQQ.class.getName();
      }
   }

   @Override
   public void run() {
      // When hiding, a pending clicked layout becomes the active layout and is bound before its
      // icon changes. Then true hidden gives INVISIBLE (4) and false gives VISIBLE (0).
      if(this.hidden && this.adapter.clickedLayout != null) {
         this.adapter.activeLayout = this.adapter.clickedLayout;
         this.adapter.clickedLayout = null;
         this.adapter.bindVideoLayout(this.adapter.activeLayout);
      }

      if(this.adapter.activeLayout != null) {
         this.adapter.activeLayout.centerIcon.setVisibility(this.hidden?4:0);
      }

      this.adapter.controlView.setControlVisible(this.hidden);
   }
}
