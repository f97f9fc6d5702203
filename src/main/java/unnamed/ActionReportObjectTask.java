package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.actionreport.UserActionReportHelper;

import mqq.app.MobileQQ;

/**
 * Defers reportObject(type, position, data) to run(); type comes before position in both the
 * constructor and the call.
 */
public final class ActionReportObjectTask
  implements Runnable
{
  final Object data;
  final int position;
  final int type;

  public ActionReportObjectTask(int paramInt1, int paramInt2, Object paramObject)
  {
    this.type = paramInt1;
    this.position = paramInt2;
    this.data = paramObject;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    UserActionReportHelper.reportObject(this.type, this.position, this.data);
  }
}
