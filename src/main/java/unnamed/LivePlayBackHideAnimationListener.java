/*
 * Animation listener that makes the playback's operation container invisible when the hide
 * animation ends; its start and repeat callbacks are empty.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFullLivePlayBack;

import mqq.app.MobileQQ;

public class LivePlayBackHideAnimationListener
  implements Animation.AnimationListener
{
  final FeedAutoVideoFullLivePlayBack playBack;
  
  public LivePlayBackHideAnimationListener(FeedAutoVideoFullLivePlayBack paramFeedAutoVideoFullLivePlayBack)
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
    // Hiding only at the end lets the animation play out on a visible container. INVISIBLE keeps
    // the container's layout space, so surrounding views do not move.
    this.playBack.operationContainer.setVisibility(View.INVISIBLE);
  }
  
  @Override
  public void onAnimationRepeat(Animation paramAnimation) {}
  
  @Override
  public void onAnimationStart(Animation paramAnimation) {}
}
