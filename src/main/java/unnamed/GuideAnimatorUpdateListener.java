/*
 * Feeds each frame's animated value into a VideoRecommendGuideLayout as its progress, then
 * refreshes the layout.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.syteria.commoncode.module.videorecommend.widget.VideoRecommendGuideLayout;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class GuideAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
   final VideoRecommendGuideLayout layout;

   public GuideAnimatorUpdateListener(VideoRecommendGuideLayout guideLayout) {
      this.layout = guideLayout;
      if (NotDoVerifyClasses.enabled) {
         MobileQQ.class.getName();
      }
   }

   public void onAnimationUpdate(ValueAnimator animator) {
      // The cast assumes an integer animator such as ValueAnimator.ofInt, since a float value
      // would throw ClassCastException here; progress is set before refreshLayout so the redraw
      // sees the new value.
      VideoRecommendGuideLayout.setProgress(this.layout, ((Integer)animator.getAnimatedValue()).intValue());
      VideoRecommendGuideLayout.refreshLayout(this.layout);
   }
}
