/*
 * Drives a VideoRecommendGuideLayoutToast from an integer animation: each frame's value goes to
 * setSlideOffset, and refresh then redraws the toast.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.syteria.commoncode.module.videorecommend.widget.VideoRecommendGuideLayoutToast;

public class GuideToastUpdateListener implements ValueAnimator.AnimatorUpdateListener
{
  final VideoRecommendGuideLayoutToast toast;

  public GuideToastUpdateListener(VideoRecommendGuideLayoutToast toast)
  {
    this.toast = toast;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animator)
  {
    // The animator must produce Integer values, such as one built with ValueAnimator.ofInt; any
    // other type fails this cast.
    int i = ((Integer)animator.getAnimatedValue()).intValue();
    VideoRecommendGuideLayoutToast.setSlideOffset(this.toast, i);
    VideoRecommendGuideLayoutToast.refresh(this.toast);
  }
}
