/*
 * Interpolator for the praise view that maps 0 to 0 and 1 to 1 along a curve that rises above 1
 * before settling back.
 */
package unnamed;

import android.view.animation.Interpolator;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.ui.CustomPraiseView;

import mqq.app.MobileQQ;

public class PraiseInterpolator
  implements Interpolator
{
  final CustomPraiseView praiseView;

  public PraiseInterpolator(CustomPraiseView paramCustomPraiseView)
  {
    this.praiseView = paramCustomPraiseView;
    if (NotDoVerifyClasses.a)
      MobileQQ.class.getName();
  }

  @Override
  public float getInterpolation(float paramFloat)
  {
    // Overshoot curve with a tension of 1.1
    float f = paramFloat / 1.0F - 1.0F;
    // With f = t - 1 this is (2.1f + 1.1)f² + 1. At t = 0 it gives 0, at t = 1 it gives 1, and at
    // t = 0.8 it gives 0.68 × 0.04 + 1 ≈ 1.027.
    return (1.1F + f * (1.1F + 1.0F)) * (f * f) + 1.0F;
  }
}
