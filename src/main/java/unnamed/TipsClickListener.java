package unnamed;

import android.view.View;

import com.syteria.Facade.ui.FacadeViewDialog;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * A tap on the question tips of the facade dialog puts the cursor into the answer field and opens
 * the keyboard (through the dialog's delayed collapse step).
 */
public class TipsClickListener implements View.OnClickListener
{
  final FacadeViewDialog dialog;

  public TipsClickListener(FacadeViewDialog dialog)
  {
    this.dialog = dialog;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }

  @Override
  public void onClick(View view)
  {
    this.dialog.postCollapse();
  }
}
