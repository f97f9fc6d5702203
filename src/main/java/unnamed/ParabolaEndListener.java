/*
 * Listener for a cell's fly-off animation. At the start it makes every child of the flying cell
 * visible, including its name label. At the end it detaches the like view's touch delegate and
 * dismisses the window, so the panel closes only after the cell has finished moving.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

class ParabolaEndListener
  extends AnimatorListenerAdapter
{
  final PolymorphicLikeWindow2 window;
  final ViewGroup itemGroup;

  ParabolaEndListener(PolymorphicLikeWindow2 paramPolymorphicLikeWindow2, ViewGroup paramViewGroup)
  {
    this.window = paramPolymorphicLikeWindow2;
    this.itemGroup = paramViewGroup;
  }
  
  @Override
  public void onAnimationEnd(Animator paramAnimator)
  {
    this.window.setTouchEventDelegate(null);
    this.window.dismiss();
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
