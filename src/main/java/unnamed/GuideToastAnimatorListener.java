/*
 * Holds a VideoRecommendGuideLayoutToast for an animation, but its end callback is empty, so the
 * end of the animation leaves the toast untouched.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.syteria.commoncode.module.videorecommend.widget.VideoRecommendGuideLayoutToast;

public class GuideToastAnimatorListener extends AnimatorListenerAdapter
{
  final VideoRecommendGuideLayoutToast toast;

  public GuideToastAnimatorListener(VideoRecommendGuideLayoutToast toast)
  {
    this.toast = toast;
  }

  @Override
  public void onAnimationEnd(Animator animator)
  {
  }
}
