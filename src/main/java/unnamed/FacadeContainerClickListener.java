package unnamed;

import android.view.View;

import com.syteria.Facade.ui.FacadeViewDialog;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Taps on the facade dialog's parts: the primary style button goes back (leaves the home page),
 * the secondary one enters the space at once; a tap on the facade or the privacy panel only closes
 * the keyboard.
 */
public class FacadeContainerClickListener implements View.OnClickListener
{
  final FacadeViewDialog dialog;

  public FacadeContainerClickListener(FacadeViewDialog dialog)
  {
    this.dialog = dialog;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }

  @Override
  public void onClick(View view)
  {
    if (view.getId() == 2131371531) {
      FacadeViewDialog.goBack(this.dialog);
    } else if (view.getId() == 2131371532) {
      this.dialog.dismissSafely();
    } else {
      this.dialog.hideKeyboard();
    }
  }
}
