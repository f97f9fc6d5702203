package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.BasePhotoModelController;

import android.content.DialogInterface;

/**
 * Negative button. It only closes the dialog and leaves controller state unchanged.
 */
class DialogDismissListener3 implements DialogInterface.OnClickListener {
    final BasePhotoModelController controller;

    DialogDismissListener3(BasePhotoModelController basePhotoModelController) {
        this.controller = basePhotoModelController;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
