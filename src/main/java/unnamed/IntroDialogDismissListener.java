/*
 * Dialog button handler built around an intro activity; every button press simply dismisses the
 * dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.business.plusunion.ui.QZoneAppIntroActivity;

public class IntroDialogDismissListener
  implements DialogInterface.OnClickListener
{
  final QZoneAppIntroActivity activity;

  public IntroDialogDismissListener(QZoneAppIntroActivity paramQZoneAppIntroActivity)
  {
    this.activity = paramQZoneAppIntroActivity;
  }

  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    // The button index is not consulted, so every button has the same effect.
    paramDialogInterface.dismiss();
  }
}
