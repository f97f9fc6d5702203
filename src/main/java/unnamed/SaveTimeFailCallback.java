package unnamed;

import android.content.DialogInterface;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.photopage.BasePhotoModelController$SaveTimeClickListener;

import mqq.app.MobileQQ;

/**
 * "Save time" declined: the dialog closes and nothing changes.
 */
public class SaveTimeFailCallback implements DialogInterface.OnClickListener
{
  final BasePhotoModelController$SaveTimeClickListener listener;

  public SaveTimeFailCallback(BasePhotoModelController$SaveTimeClickListener paramSaveTimeClickListener)
  {
    this.listener = paramSaveTimeClickListener;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    paramDialogInterface.dismiss();
  }
}
