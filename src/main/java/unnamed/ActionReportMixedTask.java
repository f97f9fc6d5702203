package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.actionreport.UserActionReportHelper;

import mqq.app.MobileQQ;

/**
 * Defers reportMixed to run(). data is an unchecked Object and may be null; it is passed through
 * as given.
 */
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
   * Two ints, two booleans, an int and an Object, in reportMixed's order; swapping the two
   * booleans still compiles.
   */
  public ActionReportMixedTask(int paramInt1, int paramInt2, boolean paramBoolean1, boolean paramBoolean2, int paramInt3, Object paramObject)
  {
    this.type = paramInt1;
    this.position = paramInt2;
    this.firstFlag = paramBoolean1;
    this.secondFlag = paramBoolean2;
    this.subType = paramInt3;
    this.data = paramObject;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    UserActionReportHelper.reportMixed(this.type, this.position, this.firstFlag, this.secondFlag, this.subType, this.data);
  }
}
