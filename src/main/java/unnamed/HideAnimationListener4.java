/*
 * Hides the overlay view only once the hide animation ends, so it stays drawn while animating out;
 * INVISIBLE keeps its layout space. Start and repeat do nothing.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFull;

public class HideAnimationListener4
  implements Animation.AnimationListener
{
  final FeedAutoVideoFull video;

  public HideAnimationListener4(FeedAutoVideoFull video)
  {
    this.video = video;
  }

  @Override
  public void onAnimationEnd(Animation animation)
  {
    this.video.overlayView.setVisibility(View.INVISIBLE);
  }

  @Override
  public void onAnimationRepeat(Animation animation)
  {
  }

  @Override
  public void onAnimationStart(Animation animation)
  {
  }
}
