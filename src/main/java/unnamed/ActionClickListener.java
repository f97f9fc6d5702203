/*
 * Handles a tap that puts the shared viewer controller into mode 2, hides its menu bar and sends a
 * stat report if reporting is enabled; when the network is unavailable it only shows a toast.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.AbsViewerModeController;

import android.view.View;

public class ActionClickListener
  implements View.OnClickListener
{
  final AbsViewerModeController controller;

  public ActionClickListener(AbsViewerModeController controller)
  {
    this.controller = controller;
  }

  @Override
  public void onClick(View paramView)
  {
    // Checked first, so no mode change or report happens while offline.
    if (this.controller.isNetworkUnavailable())
    {
      ToastManager.getInstance().showToast(this.controller.getStringById(2131495298));
      return;
    }
    this.controller.setMode(2);
    this.controller.menuBar.hide();
    if (this.controller.isReportEnabled())
      StatReporter.getInstance().report(95, 4, "1", true, new String[] { "" });
  }
}
