package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendVideoView;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Completes the show step of the controls animation. The action bar becomes VISIBLE only when the
 * animation ends, and a tip that was GONE is brought back if the video is active.
 */
public class ControlsShowAnimationListener implements Animation.AnimationListener {
   final QzoneVideoRecommendVideoView view;

   public ControlsShowAnimationListener(QzoneVideoRecommendVideoView videoView) {
      this.view = videoView;
      if (NotDoVerifyClasses.enabled) {
         MobileQQ.class.getName();
      }
   }

   public void onAnimationEnd(Animation animation) {
      QzoneVideoRecommendVideoView.getActionBar(this.view).setVisibility(View.VISIBLE);
      // Requires the tip to exist and be GONE, so a tip that is already VISIBLE or is INVISIBLE is
      // not touched; with the video inactive the tip stays hidden.
      if (QzoneVideoRecommendVideoView.getTipView(this.view) != null && QzoneVideoRecommendVideoView.getTipView(this.view).getVisibility() == View.GONE && this.view.isVideoActive()) {
         QzoneVideoRecommendVideoView.updateTipVisibility(this.view, true);
      }

   }

   public void onAnimationRepeat(Animation animation) {
   }

   public void onAnimationStart(Animation animation) {
   }
}
