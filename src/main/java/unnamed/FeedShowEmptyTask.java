/*
 * Runnable that shows the activity's empty state when run, so the call can be posted for later
 * instead of made directly.
 */
package unnamed;

import com.syteria.common.activities.base.QZoneBaseFeedActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class FeedShowEmptyTask
  implements Runnable
{
  final QZoneBaseFeedActivity activity;

  public FeedShowEmptyTask(QZoneBaseFeedActivity activity)
  {
    this.activity = activity;
    // dummy class reference guarded by the verification flag
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    this.activity.showEmpty();
  }
}
