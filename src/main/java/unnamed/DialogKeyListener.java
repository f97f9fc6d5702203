/*
 * Handles keys for the controller's loading dialog. While the dialog shows, any key dismisses it,
 * finishes the activity and consumes the event; otherwise the key is left to default handling.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.SingleModelController;

import android.content.DialogInterface;
import android.view.KeyEvent;

public class DialogKeyListener implements DialogInterface.OnKeyListener {
    final SingleModelController controller;

    public DialogKeyListener(SingleModelController controller) {
        this.controller = controller;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (this.controller.loadingDialog == null || !this.controller.loadingDialog.isShowing()) {
            return false;
        }
        this.controller.loadingDialog.dismiss();
        this.controller.finishActivity();
        return true;
    }
}
