package unnamed;

import android.view.View;

import com.syteria.Facade.ui.FacadeViewDialog;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Picks the first alternate question: it swaps places with the current one and the list closes.
 */
public class FirstAlternateClickListener implements View.OnClickListener
{
  final FacadeViewDialog dialog;

  public FirstAlternateClickListener(FacadeViewDialog dialog)
  {
    this.dialog = dialog;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }

  @Override
  public void onClick(View view)
  {
    int index = FacadeViewDialog.getFirstAlternateIndex(this.dialog);
    FacadeViewDialog.setFirstAlternateIndex(this.dialog, FacadeViewDialog.getCurrentQuestionIndex(this.dialog));
    FacadeViewDialog.setCurrentQuestionIndex(this.dialog, index);
    // Both texts are read after both indexes changed, so each view shows its new question.
    FacadeViewDialog.getCurrentQuestionText(this.dialog).setText(FacadeViewDialog.getQuestion(this.dialog, FacadeViewDialog.getCurrentQuestionIndex(this.dialog)));
    FacadeViewDialog.getFirstAlternateQuestionText(this.dialog).setText(FacadeViewDialog.getQuestion(this.dialog, FacadeViewDialog.getFirstAlternateIndex(this.dialog)));
    FacadeViewDialog.toggleQuestionList(this.dialog);
  }
}
