/*
 * Animation listener that makes the canvas's rotation view visible as soon as the show animation
 * starts, and logs SHOW at priority 4 when it ends.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.util.PlayerUtils;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFullCanvas;

import mqq.app.MobileQQ;

public class CanvasShowAnimationListener
  implements Animation.AnimationListener
{
  final FeedAutoVideoFullCanvas canvas;
  
  public CanvasShowAnimationListener(FeedAutoVideoFullCanvas canvas)
  {
    this.canvas = canvas;
    // dalvik verify hack: keeps a reference to MobileQQ in this class
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void onAnimationEnd(Animation paramAnimation)
  {
    PlayerUtils.log(4, "FeedAutoVideoFullCanvas", "SHOW");
  }
  
  @Override
  public void onAnimationRepeat(Animation paramAnimation) {}
  
  @Override
  public void onAnimationStart(Animation paramAnimation)
  {
    // Showing the view on start rather than on end lets the animation play on a visible view;
    // otherwise nothing would be seen until the animation finished.
    this.canvas.rotationView.setVisibility(View.VISIBLE);
  }
}
