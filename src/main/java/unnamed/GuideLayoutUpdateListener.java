/*
 * Drives a VideoRecommendGuideLayout from an integer animation: each frame's value goes to
 * setProgress, and refreshLayout then redraws the layout.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.syteria.commoncode.module.videorecommend.widget.VideoRecommendGuideLayout;

public class GuideLayoutUpdateListener implements ValueAnimator.AnimatorUpdateListener
{
  final VideoRecommendGuideLayout layout;

  public GuideLayoutUpdateListener(VideoRecommendGuideLayout layout)
  {
    this.layout = layout;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animator)
  {
    // The animator must produce Integer values, such as one built with ValueAnimator.ofInt; any
    // other type fails this cast.
    int i = ((Integer)animator.getAnimatedValue()).intValue();
    VideoRecommendGuideLayout.setProgress(this.layout, i);
    VideoRecommendGuideLayout.refreshLayout(this.layout);
  }
}
