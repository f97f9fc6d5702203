/*
 * Dialog button handler that opens the VIP pay page with fixed arguments, at most once until
 * tipShown is cleared by DismissClickListener or by a successful pay callback.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.AbsViewerModeController;

import android.content.DialogInterface;

public class ReportOnceClickListener
  implements DialogInterface.OnClickListener
{
  final AbsViewerModeController controller;

  public ReportOnceClickListener(AbsViewerModeController paramAbsViewerModeController)
  {
    this.controller = paramAbsViewerModeController;
  }

  @Override
  public void onClick(DialogInterface dialog, int paramInt)
  {
    if (!this.controller.tipShown)
    {
      this.controller.openVipPay("jhan_plxz", 27);
      this.controller.tipShown = true;
    }
  }
}
