package unnamed;

import android.view.View;

import com.syteria.Facade.ui.FacadeViewDialog;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * The facade dialog's delete controls once the visit's record is deleted: a record can be deleted
 * only once, so a tap on them no longer reaches the home page and only closes the keyboard, as a
 * tap elsewhere on the dialog does.
 */
public class DeletedRecordClickListener implements View.OnClickListener
{
  final FacadeViewDialog dialog;

  public DeletedRecordClickListener(FacadeViewDialog dialog)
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
