package unnamed;

import android.content.DialogInterface;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.photopage.BasePhotoModelController$PhotoSelectAllClickListener;

import mqq.app.MobileQQ;

/**
 * "Select all" declined: the dialog closes and the selection stays as it was.
 */
public class SelectAllFailCallback implements DialogInterface.OnClickListener
{
  final BasePhotoModelController$PhotoSelectAllClickListener listener;

  public SelectAllFailCallback(BasePhotoModelController$PhotoSelectAllClickListener paramPhotoSelectAllClickListener)
  {
    this.listener = paramPhotoSelectAllClickListener;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    paramDialogInterface.dismiss();
  }
}
