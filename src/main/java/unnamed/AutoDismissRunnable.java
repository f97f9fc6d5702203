package unnamed;

import com.syteria.Facade.ui.FacadeViewDialog;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Takes the facade away 3 s after it showed, unless the privacy panel kept it up.
 */
public final class AutoDismissRunnable implements Runnable
{
  final FacadeViewDialog dialog;

  public AutoDismissRunnable(FacadeViewDialog dialog)
  {
    this.dialog = dialog;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }

  @Override
  public void run()
  {
    this.dialog.dismissSafely();
  }
}
