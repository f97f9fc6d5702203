/*
 * Update listener for TimedFadeAnimator: on each frame it sets the owner's target view height to
 * the animated value times the view's width, and it pins the view to the bottom of its parent.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.widget.RelativeLayout;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

class HeightUpdateListener
  implements ValueAnimator.AnimatorUpdateListener
{
  final TimedFadeAnimator owner;

  HeightUpdateListener(TimedFadeAnimator paramTimedFadeAnimator)
  {
    this.owner = paramTimedFadeAnimator;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onAnimationUpdate(ValueAnimator paramValueAnimator)
  {
      // Frames that arrive before setTargetView has been called have no effect.
      if (HeightUpdateListener.this.owner.targetView == null)
          return ;
      // Only RelativeLayout params are changed. The animated value is a height-to-width ratio, so
      // a width of 300 gives a height of 300 at 1.0 and 150 at 0.5.
      if(HeightUpdateListener.this.owner.targetView.getLayoutParams() instanceof RelativeLayout.LayoutParams)
      {
          float rate = (Float) paramValueAnimator.getAnimatedValue();
          RelativeLayout.LayoutParams localLayoutParams = (RelativeLayout.LayoutParams) HeightUpdateListener.this.owner.targetView.getLayoutParams();
          localLayoutParams.height = (int) (rate * (float) localLayoutParams.width);
          localLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
          HeightUpdateListener.this.owner.targetView.setLayoutParams(localLayoutParams);
      }
  }

}
