/*
 * Click handler that switches the controller to mode 3, hides its menu bar and sends a report with
 * codes 326, 2 and 35. It also sends a stat report when reporting is enabled.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.AbsViewerModeController;

import android.view.View;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

public class VipOpenClickListener
  implements View.OnClickListener
{
  final AbsViewerModeController controller;

  public VipOpenClickListener(AbsViewerModeController paramAbsViewerModeController)
  {
    this.controller = paramAbsViewerModeController;
  }

  @Override
  public void onClick(View paramView)
  {
    // Unlike ActionClickListener, it makes no network check before the mode change.
    this.controller.setMode(3);
    this.controller.menuBar.hide();
    LpReportInfo_pf00064.allReport(326, 2, 35);
    if (this.controller.isReportEnabled())
      StatReporter.getInstance().report(95, 6, "1", true, new String[] { "" });
  }
}
