/*
 * Animation listener for the live playback's show animation. The operation container becomes
 * visible when the animation starts, and the end is only logged as SHOW at priority 4 under the
 * FeedAutoVideoFull tag.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.util.PlayerUtils;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFullLivePlayBack;

import mqq.app.MobileQQ;

public class LivePlayBackShowAnimationListener
  implements Animation.AnimationListener
{
  final FeedAutoVideoFullLivePlayBack playBack;
  
  public LivePlayBackShowAnimationListener(FeedAutoVideoFullLivePlayBack paramFeedAutoVideoFullLivePlayBack)
  {
    this.playBack = paramFeedAutoVideoFullLivePlayBack;
    // dalvik verify hack: keeps a reference to MobileQQ in this class
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void onAnimationEnd(Animation paramAnimation)
  {
    PlayerUtils.log(4, "FeedAutoVideoFull", "SHOW");
  }
  
  @Override
  public void onAnimationRepeat(Animation paramAnimation) {}
  
  @Override
  public void onAnimationStart(Animation paramAnimation)
  {
    // The container must be visible at the start for the animation to be seen at all; an INVISIBLE
    // container would animate unseen.
    this.playBack.operationContainer.setVisibility(View.VISIBLE);
  }
}
