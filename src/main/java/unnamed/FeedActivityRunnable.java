/*
 * Wraps one feed activity so that dismissing its loading dialog can be deferred: running it calls
 * the static dismiss helper with the activity held since construction.
 */
package unnamed;

import com.syteria.common.activities.base.QZoneBaseFeedActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class FeedActivityRunnable implements Runnable
{
  final QZoneBaseFeedActivity activity;

  public FeedActivityRunnable(QZoneBaseFeedActivity activity)
  {
    this.activity = activity;
    // class verification workaround
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    QZoneBaseFeedActivity.dismissLoadingDialogOf(this.activity);
  }
}
