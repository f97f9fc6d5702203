/*
 * Click handler that, when the network is available, sends a report with codes 326, 2 and 47,
 * switches the controller to mode 7 and hides its menu bar. When offline it only shows a toast.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.AbsViewerModeController;

import android.view.View;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

public class ReportAndSelectClickListener
  implements View.OnClickListener
{
  final AbsViewerModeController controller;

  public ReportAndSelectClickListener(AbsViewerModeController paramAbsViewerModeController)
  {
    this.controller = paramAbsViewerModeController;
  }

  @Override
  public void onClick(View view)
  {
    if (this.controller.isNetworkUnavailable())
    {
      ToastManager.getInstance().showToast(this.controller.getStringById(2131495298));
      return;
    }
    LpReportInfo_pf00064.allReport(326, 2, 47);
    this.controller.setMode(7);
    this.controller.menuBar.hide();
  }
}
