package unnamed;

import android.view.View;

import com.syteria.Facade.ui.FacadeViewDialog;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Picks the second alternate question: it swaps places with the current one and the list closes.
 */
public class SecondAlternateClickListener implements View.OnClickListener
{
  final FacadeViewDialog dialog;

  public SecondAlternateClickListener(FacadeViewDialog dialog)
  {
    this.dialog = dialog;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }

  @Override
  public void onClick(View view)
  {
    int index = FacadeViewDialog.getSecondAlternateIndex(this.dialog);
    FacadeViewDialog.setSecondAlternateIndex(this.dialog, FacadeViewDialog.getCurrentQuestionIndex(this.dialog));
    FacadeViewDialog.setCurrentQuestionIndex(this.dialog, index);
    // Both texts are read after both indexes changed, so each view shows its new question.
    FacadeViewDialog.getCurrentQuestionText(this.dialog).setText(FacadeViewDialog.getQuestion(this.dialog, FacadeViewDialog.getCurrentQuestionIndex(this.dialog)));
    FacadeViewDialog.getSecondAlternateQuestionText(this.dialog).setText(FacadeViewDialog.getQuestion(this.dialog, FacadeViewDialog.getSecondAlternateIndex(this.dialog)));
    FacadeViewDialog.toggleQuestionList(this.dialog);
  }
}
