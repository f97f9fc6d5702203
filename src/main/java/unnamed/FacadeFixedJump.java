package unnamed;

import com.syteria.Facade.ui.FacadeView;
import com.syteria.Facade.ui.FacadeViewDialog;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * A tap on the facade image opens the owner's home page.
 */
public class FacadeFixedJump implements FacadeView.FixedJump
{
  final FacadeViewDialog dialog;

  public FacadeFixedJump(FacadeViewDialog dialog)
  {
    this.dialog = dialog;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }

  @Override
  public void onJump()
  {
    FacadeViewDialog.jumpToHomePage(this.dialog);
  }
}
