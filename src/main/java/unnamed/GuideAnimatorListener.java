/*
 * Animator callback tied to a VideoRecommendGuideLayout that does nothing when the animation ends.
 * Because it extends AnimatorListenerAdapter, every other callback is empty too.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.syteria.commoncode.module.videorecommend.widget.VideoRecommendGuideLayout;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class GuideAnimatorListener extends AnimatorListenerAdapter {
   final VideoRecommendGuideLayout layout;

   public GuideAnimatorListener(VideoRecommendGuideLayout guideLayout) {
      this.layout = guideLayout;
      if (NotDoVerifyClasses.enabled) {
         MobileQQ.class.getName();
      }
   }

   public void onAnimationEnd(Animator animator) {
   }
}
