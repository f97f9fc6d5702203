/*
 * Dismisses the controller's loading dialog once SingleModelCoverListener's failure delay ends,
 * and does nothing if the activity is finishing, the dialog is null or it is already hidden.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

class DismissLoadingDialogRunnable
  implements Runnable
{
  final SingleModelCoverListener loadListener;

  DismissLoadingDialogRunnable(SingleModelCoverListener loadListener)
  {
    this.loadListener = loadListener;
    // dalvik verification hack
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    if ((!this.loadListener.controller.activity.isFinishing()) && (this.loadListener.controller.loadingDialog != null) && (this.loadListener.controller.loadingDialog.isShowing()))
      this.loadListener.controller.loadingDialog.dismiss();
  }
}
