/*
 * Makes the operation container visible as the show animation starts, so it is drawn while
 * animating in, and logs when the animation ends; repeats are ignored.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFull;

public class FeedAutoVideoShowListener
  implements Animation.AnimationListener
{
  final FeedAutoVideoFull video;

  public FeedAutoVideoShowListener(FeedAutoVideoFull video)
  {
    this.video = video;
  }

  @Override
  public void onAnimationEnd(Animation animation)
  {
    PlayerLogUtil.log(4, "FeedAutoVideoFull", "SHOW");
  }

  @Override
  public void onAnimationRepeat(Animation animation)
  {
  }

  @Override
  public void onAnimationStart(Animation animation)
  {
    this.video.operationContainer.setVisibility(View.VISIBLE);
  }
}
