/*
 * Converts each animated value to an int and passes it to NumberShiftingView.updateFrame.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.ui.widget.NumberShiftingView;

import mqq.app.MobileQQ;

public class NumberShiftingUpdateListener
  implements ValueAnimator.AnimatorUpdateListener
{
  final NumberShiftingView numberView;

  public NumberShiftingUpdateListener(NumberShiftingView paramNumberShiftingView)
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
    this.numberView = paramNumberShiftingView;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator paramValueAnimator)
  {
    if (this != null)
    {
      // The value is parsed from its string form, so it must print as a whole number. A value such
      // as 3.5 from a float animator would throw NumberFormatException.
      int i = Integer.valueOf(paramValueAnimator.getAnimatedValue().toString()).intValue();
      this.numberView.updateFrame(i);
    }
  }
}
