/*
 * Dialog button listener that only dismisses the dialog. The controller is stored but not used,
 * and which button was pressed makes no difference.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;

public class ViewerDialogDismissListener implements android.content.DialogInterface.OnClickListener {

    final ViewerModelController controller;

    public ViewerDialogDismissListener(ViewerModelController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
