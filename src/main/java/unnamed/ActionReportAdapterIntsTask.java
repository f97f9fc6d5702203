/*
 * Holds six arguments for UserActionReportHelper.reportAdapterItems and forwards them unchanged in
 * run(). As a Runnable, the report can be handed to a handler or executor and performed later.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.Adapter;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.actionreport.UserActionReportHelper;

import mqq.app.MobileQQ;

public final class ActionReportAdapterIntsTask
  implements Runnable
{
  final Adapter adapter;
  final ViewGroup parent;
  final int position;
  final int source;
  final int step;
  final int type;

  /**
   * source, step and type follow position in the same order that run() passes them on. All four
   * are int, so a swap at a call site compiles but misreports.
   */
  public ActionReportAdapterIntsTask(ViewGroup parent, Adapter adapter, int position, int source, int step, int type)
  {
    this.parent = parent;
    this.adapter = adapter;
    this.position = position;
    this.source = source;
    this.step = step;
    this.type = type;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    UserActionReportHelper.reportAdapterItems(this.parent, this.adapter, this.position, this.source, this.step, this.type);
  }
}
