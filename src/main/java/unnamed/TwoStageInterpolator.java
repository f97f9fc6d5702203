/*
 * Time interpolator for TimedFadeAnimator that turns the elapsed fraction into milliseconds using
 * the owner's durationMs and maps it to progress piecewise linearly.
 */
package unnamed;

import android.animation.TimeInterpolator;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

class TwoStageInterpolator
  implements TimeInterpolator
{
  final TimedFadeAnimator owner;

  TwoStageInterpolator(TimedFadeAnimator paramTimedFadeAnimator)
  {
    this.owner = paramTimedFadeAnimator;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  // 80% of the progress within the first 2000 ms, the remaining 20% over the rest of durationMs
  @Override
  public float getInterpolation(float paramFloat)
  {
     float realTime = this.owner.durationMs * paramFloat;
     if (realTime<=2000)
      {
          float temp=realTime;
          return temp*0.8f/2000;
      }
    else
      {
          float temp=realTime - 2000;
          float tempDurMs=(float) (TwoStageInterpolator.this.owner.durationMs-2000);
          // With durationMs 3000, fraction 0.5 is 1500 ms and gives 0.6, while fraction 1 is 3000
          // ms and gives 0.8 + 1000 × 0.19999999 / 1000, just under 1. The owner's 2500 ms minimum
          // keeps tempDurMs at 500 or more.
          return 0.8f+temp*0.19999999f/tempDurMs;
      }
  }
}
