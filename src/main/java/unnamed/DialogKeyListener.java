package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Any key while the loading dialog shows dismisses it and finishes the activity, and the key is
 * consumed.
 */
public class DialogKeyListener implements DialogInterface.OnKeyListener {
    final SingleModelController controller;

    public DialogKeyListener(SingleModelController controller) {
        this.controller = controller;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (this.controller.dialog == null || !this.controller.dialog.isShowing()) {
            return false;
        }
        this.controller.dialog.dismiss();
        this.controller.finishActivity();
        return true;
    }
}
