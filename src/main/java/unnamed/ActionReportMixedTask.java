/*
 * Captures a type, a position, two flags, a subtype and an arbitrary data object, and run()
 * forwards them to UserActionReportHelper.reportMixed in the constructor's order.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.actionreport.UserActionReportHelper;

import mqq.app.MobileQQ;

public final class ActionReportMixedTask
  implements Runnable
{
  final int subType;
  final boolean firstFlag;
  final Object data;
  final boolean secondFlag;
  final int position;
  final int type;

  /**
   * The two flags are both boolean and three values are int, so callers must keep the order type,
   * position, firstFlag, secondFlag, subType, because the compiler will not catch a swap.
   */
  public ActionReportMixedTask(int type, int position, boolean firstFlag, boolean secondFlag, int subType, Object data)
  {
    this.type = type;
    this.position = position;
    this.firstFlag = firstFlag;
    this.secondFlag = secondFlag;
    this.subType = subType;
    this.data = data;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    UserActionReportHelper.reportMixed(this.type, this.position, this.firstFlag, this.secondFlag, this.subType, this.data);
  }
}
