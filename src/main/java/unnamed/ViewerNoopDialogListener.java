/*
 * Dialog button listener whose only effect is closing the dialog. The stored controller is not
 * read, and the pressed button is ignored.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;

/**
 * 仅仅只是隐藏
 */
public class ViewerNoopDialogListener implements DialogInterface.OnClickListener {

    final ViewerModelController controller;

    public ViewerNoopDialogListener(ViewerModelController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
