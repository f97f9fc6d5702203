/*
 * Keeps the panel's disabled-text view in step with the answer field. While the field is empty,
 * that view is neither clickable nor enabled and has no click listener. As soon as the field holds
 * text, the view gets the panel's questionClickListener. Only onTextChanged does work; the other
 * two callbacks are empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.ui.component.GuestInfoPanel;

import mqq.app.MobileQQ;

public class GuestInfoAnswerTextWatcher
  implements TextWatcher
{
  final GuestInfoPanel panel;
  
  public GuestInfoAnswerTextWatcher(GuestInfoPanel paramGuestInfoPanel)
  {
    this.panel = paramGuestInfoPanel;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  public void afterTextChanged(Editable paramEditable) {}
  
  public void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {}
  
  public void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
  {
    // Example: typing "a" into an empty field takes the enabling branch below, and deleting it
    // again returns here with the view switched off.
    if (TextUtils.isEmpty(paramCharSequence))
    {
      GuestInfoPanel.getDisabledText(this.panel).setClickable(false);
      GuestInfoPanel.getDisabledText(this.panel).setEnabled(false);
      GuestInfoPanel.getDisabledText(this.panel).setOnClickListener(null);
      return;
    }
    GuestInfoPanel.getDisabledText(this.panel).setClickable(true);
    GuestInfoPanel.getDisabledText(this.panel).setEnabled(true);
    GuestInfoPanel.getDisabledText(this.panel).setOnClickListener(this.panel.questionClickListener);
  }
}
