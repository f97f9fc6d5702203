/*
 * Hides the video's valid-time layout (GONE) once the animation it listens to ends. The start and
 * repeat callbacks do nothing.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.tencent.mobileqq.qzoneplayer.video.BaseVideo;

public class FeedHideAnimationListener implements Animation.AnimationListener {

  final BaseVideo video;

  public FeedHideAnimationListener(BaseVideo video) {
    this.video = video;
  }

  public void onAnimationEnd(Animation animation) {
    video.validTimeLayout.setVisibility(View.GONE);
  }

  public void onAnimationRepeat(Animation animation) {
  }

  public void onAnimationStart(Animation animation) {
  }
}
