/*
 * Ease-out interpolator computing (t-1)^5 + 1, which rises fast at first and then slows toward 1.
 */
package unnamed;

import android.view.animation.Interpolator;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public final class QuinticEaseOutInterpolator
  implements Interpolator
{
  public QuinticEaseOutInterpolator()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
    {
      MobileQQ.class.getName();
    }
  }

  @Override
  public float getInterpolation(float input)
  {
    // For example, input 0.5 gives -0.03125 + 1 = 0.96875, and inputs 0 and 1 map to 0 and 1.
    float f = input - 1.0F;
    return f * (f * f * f * f) + 1.0F;
  }
}
