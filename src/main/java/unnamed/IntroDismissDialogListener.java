/*
 * Dialog button handler for the app intro screen that dismisses the dialog it was clicked in,
 * whichever button was pressed.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.plusunion.ui.QZoneAppIntroActivity;

import mqq.app.MobileQQ;

public class IntroDismissDialogListener
  implements DialogInterface.OnClickListener
{
  final QZoneAppIntroActivity activity;

  public IntroDismissDialogListener(QZoneAppIntroActivity paramQZoneAppIntroActivity)
  {
    this.activity = paramQZoneAppIntroActivity;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    // Dismissing through the passed interface closes exactly the dialog that raised the click.
    paramDialogInterface.dismiss();
  }
}
