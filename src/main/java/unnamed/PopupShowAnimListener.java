/*
 * Counterpart of ParabolaEndListener for PolymorphicLikeWindow. At animation start it makes every
 * child of the given group visible. At the end it clears the touch delegate and then dismisses the
 * window if it is still showing.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

class PopupShowAnimListener extends AnimatorListenerAdapter
{
  final PolymorphicLikeWindow window;
  final ViewGroup itemGroup;

  PopupShowAnimListener(PolymorphicLikeWindow paramPolymorphicLikeWindow, ViewGroup paramViewGroup)
  {
    this.window = paramPolymorphicLikeWindow;
    this.itemGroup = paramViewGroup;
  }
  
  @Override
  public void onAnimationEnd(Animator paramAnimator)
  {
    // The delegate is cleared even when the window is already gone, so touch delegation stops
    // either way.
    this.window.setTouchEventDelegate(null);
    if (this.window.isShowing()) {
      this.window.dismiss();
    }
  }
  
  @Override
  public void onAnimationStart(Animator paramAnimator)
  {
    int i = 0;
    while (i < this.itemGroup.getChildCount())
    {
      View localView = this.itemGroup.getChildAt(i);
      if (localView != null) {
        localView.setVisibility(View.VISIBLE);
      }
      i += 1;
    }
  }
}
