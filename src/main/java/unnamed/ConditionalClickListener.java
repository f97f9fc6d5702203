/*
 * Dialog button listener that calls AppForegroundUtil.refresh only when built with showConfirm
 * true, and otherwise does nothing on a press; onClick never reads the stored DialogHelper.
 */
package unnamed;

import android.content.DialogInterface;

class ConditionalClickListener implements DialogInterface.OnClickListener {
    final DialogHelper dialogHost;
    final boolean showConfirm;
    
    ConditionalClickListener(DialogHelper dialogHelper, boolean showConfirm) {
        this.dialogHost = dialogHelper;
        this.showConfirm = showConfirm;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (this.showConfirm) {
            AppForegroundUtil.refresh();
        }
    }
}
