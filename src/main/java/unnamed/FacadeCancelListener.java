package unnamed;

import android.content.DialogInterface;

import com.syteria.Facade.ui.FacadeViewDialog;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Back on the facade leaves the home page under it too.
 */
public class FacadeCancelListener implements DialogInterface.OnCancelListener
{
  final FacadeViewDialog dialog;

  public FacadeCancelListener(FacadeViewDialog dialog)
  {
    this.dialog = dialog;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }

  @Override
  public void onCancel(DialogInterface dialogInterface)
  {
    FacadeViewDialog.goBack(this.dialog);
  }
}
