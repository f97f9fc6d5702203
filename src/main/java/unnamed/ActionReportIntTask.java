/*
 * Defers UserActionReportHelper.reportAction for a single int, which run() passes on unchanged.
 * The only state is the final field set in the constructor.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.actionreport.UserActionReportHelper;

import mqq.app.MobileQQ;

public final class ActionReportIntTask
  implements Runnable
{
  final int position;

  public ActionReportIntTask(int position)
  {
    this.position = position;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    UserActionReportHelper.reportAction(this.position);
  }
}
