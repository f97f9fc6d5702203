/*
 * Countdown tick for a QbossPsvAdvView. It sets countDownDelta to the current epoch seconds minus
 * the feed's countdown time, refreshes the countdown shell from AreaManager's ad summary area,
 * redraws the view and posts the next tick one second later. When stopAfterCountDown is set, ticks
 * stop once the delta becomes positive; otherwise they go on while feedData is non-null.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.AreaManager;
import com.syteria.module.feedcomponent.ui.QbossPsvAdvView;
import com.syteria.module.feedcomponent.ui.SubArea;
import com.syteria.module.feedcomponent.ui.SubAreaShell;

import mqq.app.MobileQQ;

public class QbossPsvAdvViewCountdownTask
  implements Runnable
{
  final QbossPsvAdvView view;

  public QbossPsvAdvViewCountdownTask(QbossPsvAdvView paramQbossPsvAdvView)
  {
    this.view = paramQbossPsvAdvView;
    // references MobileQQ so this class is not pre-verified
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    // A null feedData ends the chain of ticks, because nothing is posted again.
    if (this.view.feedData == null)
      return;
    // Example: a current time of 1000 s and a countdown time of 1010 s give -10.
    this.view.countDownDelta = (System.currentTimeMillis() / 1000L - this.view.feedData.getCountDownTime());
    SubArea localSubArea = AreaManager.getInstance().getAdvSummaryArea(this.view.feedData.getCellQbossPsvAdv(), this.view.feedData.getSummaryKey());
    // A null area leaves the previous countDownShell in place.
    if (localSubArea != null)
      this.view.countDownShell = SubAreaShell.obtain(localSubArea);
    if (this.view.countDownShell != null)
      this.view.postInvalidate();
    this.view.invalidate();
    // tick again every second
    if ((!this.view.stopAfterCountDown) || (this.view.countDownDelta <= 0L))
      this.view.postDelayed(QbossPsvAdvView.getCountDownTask(this.view), 1000L);
  }
}
