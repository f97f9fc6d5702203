/*
 * Deferred task that applies a stored tip visibility to a recommend video view, but only while its
 * action bar is showing.
 */
package unnamed;

import android.view.View;
import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendVideoView;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class ControlsRestoreRunnable implements Runnable {
   final QzoneVideoRecommendVideoView view;
   final boolean visible;

   public ControlsRestoreRunnable(QzoneVideoRecommendVideoView videoView, boolean show) {
      this.view = videoView;
      this.visible = show;
      if (NotDoVerifyClasses.enabled) {
         MobileQQ.class.getName();
      }
   }

   public void run() {
      // A missing or non-VISIBLE action bar leaves the tip unchanged; for example, once
      // ControlsHideAnimationListener has made the bar INVISIBLE, visible=true has no effect.
      if(QzoneVideoRecommendVideoView.getActionBar(this.view) != null && QzoneVideoRecommendVideoView.getActionBar(this.view).getVisibility() == View.VISIBLE) {
         QzoneVideoRecommendVideoView.updateTipVisibility(this.view, this.visible);
      }

   }
}
