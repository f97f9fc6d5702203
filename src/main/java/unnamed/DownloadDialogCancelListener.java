package unnamed;

import android.content.DialogInterface;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.utils.QQCustomDialog;

import mqq.app.MobileQQ;

/**
 * Negative button of the "get the QZone app" dialog: closes it.
 */
public class DownloadDialogCancelListener
  implements DialogInterface.OnClickListener
{
  final QQCustomDialog dialog;

  public DownloadDialogCancelListener(QQCustomDialog dialog)
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
    this.dialog = dialog;
  }

  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    if (dialog != null && dialog.isShowing())
      dialog.dismiss();
  }
}
