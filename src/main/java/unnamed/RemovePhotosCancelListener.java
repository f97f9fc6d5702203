package unnamed;

import android.content.DialogInterface;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Cancel button of the remove-photos dialog: it only dismisses and sends no message.
 */
class RemovePhotosCancelListener
  implements DialogInterface.OnClickListener
{
  final PhotoCategoryClickListener clickListener;

  RemovePhotosCancelListener(PhotoCategoryClickListener paramPhotoCategoryClickListener)
  {
    this.clickListener = paramPhotoCategoryClickListener;
    // dalvik verification hack
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    paramDialogInterface.dismiss();
  }
}
