package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.syteria.Facade.ui.FacadeViewDialog;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * The commit button of the facade dialog can be tapped only while an answer is typed.
 */
public class AnswerTextWatcher implements TextWatcher
{
  final FacadeViewDialog dialog;

  public AnswerTextWatcher(FacadeViewDialog dialog)
  {
    this.dialog = dialog;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count)
  {
    boolean hasAnswer = !TextUtils.isEmpty(s);
    FacadeViewDialog.getCommitAnswerButton(this.dialog).setClickable(hasAnswer);
    FacadeViewDialog.getCommitAnswerButton(this.dialog).setEnabled(hasAnswer);
  }

  @Override
  public void afterTextChanged(Editable s) {}
}
