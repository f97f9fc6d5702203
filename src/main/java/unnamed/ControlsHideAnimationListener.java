/*
 * Drives the hide step of the recommend view's controls animation. The action bar goes INVISIBLE
 * as soon as the animation starts. When it ends, a ControlsHideRunnable is posted to hide the bar
 * again and drop a visible tip.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendVideoView;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class ControlsHideAnimationListener implements Animation.AnimationListener {
   final QzoneVideoRecommendVideoView view;

   public ControlsHideAnimationListener(QzoneVideoRecommendVideoView videoView) {
      this.view = videoView;
      if (NotDoVerifyClasses.enabled) {
         MobileQQ.class.getName();
      }
   }

   public void onAnimationEnd(Animation animation) {
      // Requires the view to be attached, since View.getHandler returns null otherwise; posting
      // runs the work after this animation callback returns.
      this.view.getHandler().post(new ControlsHideRunnable(this));
   }

   public void onAnimationRepeat(Animation animation) {
   }

   public void onAnimationStart(Animation animation) {
      QzoneVideoRecommendVideoView.getActionBar(this.view).setVisibility(View.INVISIBLE);
   }
}
