/*
 * Negative-button listener for a BasePhotoModelController dialog; a click only dismisses the
 * dialog and leaves the controller and any pending operation as they were.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.BasePhotoModelController;

import android.content.DialogInterface;

class PhotoModelNegativeButtonListener implements DialogInterface.OnClickListener {
    final BasePhotoModelController controller;

    PhotoModelNegativeButtonListener(BasePhotoModelController basePhotoModelController) {
        this.controller = basePhotoModelController;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
