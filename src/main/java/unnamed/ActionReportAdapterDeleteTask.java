/*
 * Defers a call to UserActionReportHelper.reportAdapterItem. The constructor stores the parent
 * view, adapter and position, and run() forwards them unchanged, so the report sees the values
 * captured when the task was created.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.Adapter;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.actionreport.UserActionReportHelper;

import mqq.app.MobileQQ;

public final class ActionReportAdapterDeleteTask
  implements Runnable
{
  final Adapter adapter;
  final ViewGroup parent;
  final int position;

  public ActionReportAdapterDeleteTask(ViewGroup parent, Adapter adapter, int position)
  {
    this.parent = parent;
    this.adapter = adapter;
    this.position = position;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    UserActionReportHelper.reportAdapterItem(this.parent, this.adapter, this.position);
  }
}
