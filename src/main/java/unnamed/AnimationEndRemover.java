/*
 * Removes the item at a fixed position from the controller when an animation ends, so the removal
 * waits until the animation has played.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.AbsViewerModeController;

import android.view.animation.Animation;

public class AnimationEndRemover
  implements Animation.AnimationListener
{
  final AbsViewerModeController controller;
  /**
   * Set once in the constructor and never recomputed, so the removal uses the index as it was
   * captured.
   */
  final int position;

  public AnimationEndRemover(AbsViewerModeController controller, int position)
  {
    this.controller = controller;
    this.position = position;
  }

  @Override
  public void onAnimationEnd(Animation paramAnimation)
  {
    this.controller.removeItemAt(this.position);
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
