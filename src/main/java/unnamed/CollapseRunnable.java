package unnamed;

import com.syteria.Facade.ui.FacadeViewDialog;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.ToolUtils;

import mqq.app.MobileQQ;

/**
 * Run after the question list closed: the answer field takes the focus and the keyboard opens for
 * it.
 */
public final class CollapseRunnable implements Runnable
{
  final FacadeViewDialog dialog;

  public CollapseRunnable(FacadeViewDialog dialog)
  {
    this.dialog = dialog;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }

  @Override
  public void run()
  {
    // Focus comes first because the input method opens for the view that holds focus.
    FacadeViewDialog.getAnswerEditText(this.dialog).requestFocus();
    ToolUtils.showSoftInput(FacadeViewDialog.getDialogContext(this.dialog), FacadeViewDialog.getAnswerEditText(this.dialog));
  }
}
