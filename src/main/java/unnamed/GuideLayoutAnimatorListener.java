/*
 * Holds a VideoRecommendGuideLayout for an animation, but its end callback is empty, so the end of
 * the animation leaves the layout untouched.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.syteria.commoncode.module.videorecommend.widget.VideoRecommendGuideLayout;

public class GuideLayoutAnimatorListener extends AnimatorListenerAdapter
{
  final VideoRecommendGuideLayout layout;

  public GuideLayoutAnimatorListener(VideoRecommendGuideLayout layout)
  {
    this.layout = layout;
  }

  @Override
  public void onAnimationEnd(Animator animator)
  {
  }
}
