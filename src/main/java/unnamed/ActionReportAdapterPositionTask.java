/*
 * Stores a parent view, adapter and position, and when run forwards exactly these to
 * UserActionReportHelper.reportAdapterPosition. It has the same fields as
 * ActionReportAdapterDeleteTask and differs only in the helper method it calls.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.Adapter;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.actionreport.UserActionReportHelper;

import mqq.app.MobileQQ;

public final class ActionReportAdapterPositionTask
  implements Runnable
{
  final Adapter adapter;
  final ViewGroup parent;
  final int position;

  public ActionReportAdapterPositionTask(ViewGroup parent, Adapter adapter, int position)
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
    UserActionReportHelper.reportAdapterPosition(this.parent, this.adapter, this.position);
  }
}
