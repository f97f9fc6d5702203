package unnamed;

import android.view.View;
import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendVideoView;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

class ControlsHideRunnable implements Runnable {
   final ControlsHideAnimationListener animationListener;

   ControlsHideRunnable(ControlsHideAnimationListener listener) {
      this.animationListener = listener;
      if (NotDoVerifyClasses.enabled) {
         MobileQQ.class.getName();
      }
   }

   /**
    * Runs after the hide animation ends.
    */
   public void run() {
      QzoneVideoRecommendVideoView.getActionBar(this.animationListener.view).setVisibility(View.INVISIBLE);
      // The tip may be absent. Only a VISIBLE tip is switched to GONE, so a tip that is
      // already INVISIBLE or GONE is left as is.
      if (QzoneVideoRecommendVideoView.getTipView(this.animationListener.view) != null && QzoneVideoRecommendVideoView.getTipView(this.animationListener.view).getVisibility() == View.VISIBLE) {
         QzoneVideoRecommendVideoView.getTipView(this.animationListener.view).setVisibility(View.GONE);
      }

   }
}
