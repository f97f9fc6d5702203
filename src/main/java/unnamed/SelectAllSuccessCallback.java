package unnamed;

import android.content.DialogInterface;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.photopage.BasePhotoModelController;
import com.syteria.proxy.albumcomponent.controller.photopage.BasePhotoModelController$PhotoSelectAllClickListener;
import com.syteria.proxy.albumcomponent.model.SameDayPhoto;

import mqq.app.MobileQQ;

/**
 * Confirmed "select all" of one day: each photo of the day is selected in order until the
 * selection is full.
 */
public class SelectAllSuccessCallback implements DialogInterface.OnClickListener
{
  final BasePhotoModelController$PhotoSelectAllClickListener listener;

  public SelectAllSuccessCallback(BasePhotoModelController$PhotoSelectAllClickListener paramPhotoSelectAllClickListener)
  {
    this.listener = paramPhotoSelectAllClickListener;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    paramDialogInterface.dismiss();
    SameDayPhoto localSameDayPhoto = BasePhotoModelController$PhotoSelectAllClickListener.getSameDayPhoto(this.listener);
    if (localSameDayPhoto == null)
      return;
    BasePhotoModelController localController = this.listener.controller;
    // positions and photos run in step: photos.get(i) sits at grid position positions.get(i).
    int count = Math.min(localSameDayPhoto.positions.size(), localSameDayPhoto.photos.size());
    for (int i = 0; i < count; i++)
    {
      if ((localSameDayPhoto.photos.get(i) != null) && (!localController.checkPhoto(localSameDayPhoto.photos.get(i), localSameDayPhoto.positions.get(i).intValue(), true)))
        break;
    }
    localController.updateSelectionUi();
  }
}
