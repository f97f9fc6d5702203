/*
 * Dialog button listener that calls AppForegroundUtil.refresh on every press, whatever button was
 * pressed; its stored DialogHelper is never read.
 */
package unnamed;

import android.content.DialogInterface;

class ConfirmClickListener2 implements DialogInterface.OnClickListener {
    final DialogHelper dialogHost;
    
    ConfirmClickListener2(DialogHelper dialogHelper) {
        this.dialogHost = dialogHelper;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        AppForegroundUtil.refresh();
    }
}
