/*
 * Closes the dialog on any click, whichever button was pressed, and changes no preference or other
 * state.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * 对话框按钮点击监听器，仅关闭对话框
 */
class VideoFlowDismissListener implements DialogInterface.OnClickListener {
    final StatReporter2 host;

    VideoFlowDismissListener(StatReporter2 host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
