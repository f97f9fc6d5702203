package unnamed;

import android.content.DialogInterface;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.photopage.BasePhotoModelController;
import com.syteria.proxy.albumcomponent.controller.photopage.BasePhotoModelController$SaveTimeClickListener;
import com.syteria.proxy.albumcomponent.model.SameDayPhoto;

import mqq.app.MobileQQ;

/**
 * Confirmed "save time": the day's photos without a shoot time take that day as theirs.
 */
public class SaveTimeSuccessCallback implements DialogInterface.OnClickListener
{
  final BasePhotoModelController$SaveTimeClickListener listener;

  public SaveTimeSuccessCallback(BasePhotoModelController$SaveTimeClickListener paramSaveTimeClickListener)
  {
    this.listener = paramSaveTimeClickListener;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    paramDialogInterface.dismiss();
    SameDayPhoto localSameDayPhoto = BasePhotoModelController$SaveTimeClickListener.getSameDayPhoto(this.listener);
    if (localSameDayPhoto != null)
      BasePhotoModelController.saveSameDayPhoto(this.listener.controller, localSameDayPhoto.photos);
  }
}
