/*
 * Ties an animation on a FeedAutoVideo to the cover's play icon. On start it posts
 * HidePlayIconSecondaryTask and hides the live error; on end it posts ShowPlayIconSecondaryTask.
 * Start, end and repeat each write a live event log entry.
 */
package unnamed;

import android.view.animation.Animation;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.FeedAutoVideo;
import com.tencent.mobileqq.qzoneplayer.util.PlayerUtils;

import mqq.app.MobileQQ;

public class AutoVideoSecondaryAnimationListener
  implements Animation.AnimationListener
{
  final FeedAutoVideo video;

  public AutoVideoSecondaryAnimationListener(FeedAutoVideo video)
  {
    this.video = video;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onAnimationEnd(Animation paramAnimation)
  {
    // The posted task also hides the live end container, so the icon and container change together
    // after the animation finishes.
    PlayerUtils.post(new ShowPlayIconSecondaryTask(this));
    this.video.logLiveEvent("FeedAutoVideo", "onAnimationEnd");
  }

  @Override
  public void onAnimationRepeat(Animation paramAnimation)
  {
    this.video.logLiveEvent("FeedAutoVideo", "onAnimationRepeat");
  }

  @Override
  public void onAnimationStart(Animation paramAnimation)
  {
    PlayerUtils.post(new HidePlayIconSecondaryTask(this));
    this.video.hideLiveError();
    this.video.logLiveEvent("FeedAutoVideo", "onAnimationStart");
  }
}
