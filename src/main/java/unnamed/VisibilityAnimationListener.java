/*
 * Makes the video view's animated view visible as soon as an animation starts, so the view shows
 * while the animation runs. The end and repeat callbacks are empty, so nothing here hides it again
 * afterwards.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendVideoView;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class VisibilityAnimationListener implements Animation.AnimationListener {

   final QzoneVideoRecommendVideoView videoView;

   public VisibilityAnimationListener(QzoneVideoRecommendVideoView videoView) {
      this.videoView = videoView;
      if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
         MobileQQ.class.getName();
      }
   }

   @Override
   public void onAnimationEnd(Animation animation) {
   }

   @Override
   public void onAnimationRepeat(Animation animation) {
   }

   @Override
   public void onAnimationStart(Animation animation) {
      QzoneVideoRecommendVideoView.getAnimatedView(this.videoView).setVisibility(View.VISIBLE);
   }
}
