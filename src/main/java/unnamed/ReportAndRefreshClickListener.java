/*
 * Click handler that sends a stat report and then switches the controller to action mode 5.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;

import android.view.View;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

class ReportAndRefreshClickListener
  implements View.OnClickListener
{
  final ViewerModelController controller;

  ReportAndRefreshClickListener(ViewerModelController paramViewerModelController)
  {
    this.controller = paramViewerModelController;
  }
  
  @Override
  public void onClick(View view)
  {
    LpReportInfo_pf00064.allReport(326, 3, 5);
    this.controller.setActionMode(5);
  }
}
