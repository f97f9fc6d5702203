/*
 * Animator listener that dismisses the window once its animation ends, skipping the call if the
 * window is no longer showing.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class PopupDismissAnimListener extends AnimatorListenerAdapter
{
  final PolymorphicLikeWindow window;

  PopupDismissAnimListener(PolymorphicLikeWindow paramPolymorphicLikeWindow)
  {
    this.window = paramPolymorphicLikeWindow;
  }
  
  @Override
  public void onAnimationEnd(Animator paramAnimator)
  {
    if (this.window.isShowing()) {
      this.window.dismiss();
    }
  }
}
