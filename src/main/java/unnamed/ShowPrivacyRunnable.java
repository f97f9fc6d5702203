package unnamed;

import com.syteria.Facade.ui.FacadeViewDialog;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.ToolUtils;

import mqq.app.MobileQQ;

/**
 * Run once the privacy panel is up: the keyboard stays closed until the user picks the answer
 * field.
 */
public final class ShowPrivacyRunnable implements Runnable
{
  final FacadeViewDialog dialog;

  public ShowPrivacyRunnable(FacadeViewDialog dialog)
  {
    this.dialog = dialog;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }

  @Override
  public void run()
  {
    ToolUtils.hideSoftInput(FacadeViewDialog.getDialogContext(this.dialog), FacadeViewDialog.getAnswerEditText(this.dialog));
  }
}
