/*
 * Handles the confirm button of the remove-photos dialog built by PhotoCategoryClickListener: it
 * closes the dialog and sends message 10001 to the controller's handler, which carries out
 * whatever follows.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.photopage.PhotoCategoryDetailsController;

import mqq.app.MobileQQ;

class RemovePhotosConfirmListener
  implements DialogInterface.OnClickListener
{
  final PhotoCategoryClickListener clickListener;

  RemovePhotosConfirmListener(PhotoCategoryClickListener paramPhotoCategoryClickListener)
  {
    this.clickListener = paramPhotoCategoryClickListener;
    // dalvik verification hack
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    // The dialog is closed before the message is sent.
    paramDialogInterface.dismiss();
    this.clickListener.controller.getHandler().sendEmptyMessage(10001);
  }
}
