/*
 * Stores the arguments for an adapter report so the call can be deferred. run() passes the parent
 * view, adapter, position, flag and type unchanged to UserActionReportHelper.reportAdapterState,
 * on whichever thread executes the task.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.Adapter;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.actionreport.UserActionReportHelper;

import mqq.app.MobileQQ;

public final class ActionReportAdapterBoolTask
  implements Runnable
{
  final int type;
  final Adapter adapter;
  final ViewGroup parent;
  final boolean flag;
  final int position;

  /**
   * The parameters arrive in the same order that run() forwards them: parent, adapter, position,
   * flag, type.
   */
  public ActionReportAdapterBoolTask(ViewGroup parent, Adapter adapter, int position, boolean flag, int type)
  {
    this.parent = parent;
    this.adapter = adapter;
    this.position = position;
    this.flag = flag;
    this.type = type;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    UserActionReportHelper.reportAdapterState(this.parent, this.adapter, this.position, this.flag, this.type);
  }
}
