package unnamed;

import android.view.ViewGroup;
import android.widget.Adapter;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.actionreport.UserActionReportHelper;

import mqq.app.MobileQQ;

/**
 * Defers reportAdapterItems to run(). It keeps references to parent and adapter, so the helper
 * sees them as they are when run() executes.
 */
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
   * Four int arguments in the helper's order; a swap among them still compiles.
   */
  public ActionReportAdapterIntsTask(ViewGroup paramViewGroup, Adapter paramAdapter, int paramInt1, int paramInt2, int paramInt3, int paramInt4)
  {
    this.parent = paramViewGroup;
    this.adapter = paramAdapter;
    this.position = paramInt1;
    this.source = paramInt2;
    this.step = paramInt3;
    this.type = paramInt4;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    UserActionReportHelper.reportAdapterItems(this.parent, this.adapter, this.position, this.source, this.step, this.type);
  }
}
