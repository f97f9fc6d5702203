package unnamed;

import android.view.View;

import com.syteria.Facade.ui.FacadeViewDialog;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * A tap on the facade dialog outside its inputs closes the keyboard.
 */
public class RootClickListener implements View.OnClickListener
{
  final FacadeViewDialog dialog;

  public RootClickListener(FacadeViewDialog dialog)
  {
    this.dialog = dialog;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }

  @Override
  public void onClick(View view)
  {
    this.dialog.hideKeyboard();
  }
}
