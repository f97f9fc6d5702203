/*
 * Stores a type, a position and an untyped data object, and when run passes them unchanged to
 * UserActionReportHelper.reportObject. data is held by reference and is not checked for null here.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.actionreport.UserActionReportHelper;

import mqq.app.MobileQQ;

public final class ActionReportObjectTask
  implements Runnable
{
  final Object data;
  final int position;
  final int type;

  public ActionReportObjectTask(int type, int position, Object data)
  {
    this.type = type;
    this.position = position;
    this.data = data;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    UserActionReportHelper.reportObject(this.type, this.position, this.data);
  }
}
