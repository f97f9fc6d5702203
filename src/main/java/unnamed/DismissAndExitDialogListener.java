/*
 * Dialog button handler that closes the dialog and then leaves the picture viewer, whichever
 * button was pressed, since the which argument is ignored.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.QzonePictureViewer;

import mqq.app.MobileQQ;

public class DismissAndExitDialogListener
  implements DialogInterface.OnClickListener
{
  final QzonePictureViewer viewer;

  public DismissAndExitDialogListener(QzonePictureViewer viewer)
  {
    this.viewer = viewer;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }
  
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    // The dialog is dismissed before exitPicture runs, so it is closed before the viewer leaves.
    paramDialogInterface.dismiss();
    this.viewer.exitPicture();
  }
}
