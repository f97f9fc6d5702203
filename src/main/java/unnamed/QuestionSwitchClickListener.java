package unnamed;

import android.view.View;

import com.syteria.Facade.ui.FacadeViewDialog;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Opens or closes the list of the other access questions.
 */
public class QuestionSwitchClickListener implements View.OnClickListener
{
  final FacadeViewDialog dialog;

  public QuestionSwitchClickListener(FacadeViewDialog dialog)
  {
    this.dialog = dialog;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }

  @Override
  public void onClick(View view)
  {
    FacadeViewDialog.toggleQuestionList(this.dialog);
  }
}
