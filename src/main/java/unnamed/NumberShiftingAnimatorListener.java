/*
 * Keeps a NumberShiftingView's animating flag in step with an animator. On start it sets the flag
 * true; on end it stores targetNumber as the view's final number and then clears the flag. The
 * target is fixed when the listener is built, so this listener always ends on the same number.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.ui.widget.NumberShiftingView;

import mqq.app.MobileQQ;

public class NumberShiftingAnimatorListener extends AnimatorListenerAdapter
{
  final int targetNumber;
  final NumberShiftingView numberView;

  public NumberShiftingAnimatorListener(NumberShiftingView paramNumberShiftingView, int paramInt)
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
    numberView = paramNumberShiftingView;
    targetNumber = paramInt;
  }

  @Override
  public void onAnimationEnd(Animator paramAnimator)
  {
    super.onAnimationEnd(paramAnimator);
    NumberShiftingView.setFinalNumber(numberView, targetNumber);
    NumberShiftingView.setAnimating(numberView, false);
  }

  @Override
  public void onAnimationStart(Animator paramAnimator)
  {
    super.onAnimationStart(paramAnimator);
    NumberShiftingView.setAnimating(numberView, true);
  }
}
