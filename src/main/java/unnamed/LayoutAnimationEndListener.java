/*
 * Animation listener that tells the controller to finish its animation when the animation ends.
 * Repeat and start events are ignored.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.AbsViewerModeController;

import android.view.animation.Animation;

public class LayoutAnimationEndListener
  implements Animation.AnimationListener
{
  final AbsViewerModeController controller;

  public LayoutAnimationEndListener(AbsViewerModeController paramAbsViewerModeController)
  {
    this.controller = paramAbsViewerModeController;
  }

  @Override
  public void onAnimationEnd(Animation paramAnimation)
  {
    // Only the end event reaches the controller, so repeats never trigger it early.
    this.controller.finishAnimation();
  }

  @Override
  public void onAnimationRepeat(Animation paramAnimation)
  {
  }

  @Override
  public void onAnimationStart(Animation paramAnimation)
  {
  }
}
