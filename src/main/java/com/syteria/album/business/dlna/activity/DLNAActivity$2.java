/*
 * When the activity is not finishing, builds the device-picker sheet on the UI thread. The sheet
 * gets the activity's device state listener, its configured title and a cancel hint, plus dismiss
 * and confirm listeners, before start() is called.
 */
package com.syteria.album.business.dlna.activity;

import unnamed.DlnaSheetDismissListener;
import unnamed.DialogConfirmListener;
import unnamed.DlnaActionSheet;

public class DLNAActivity$2 implements Runnable {
    public final DLNAActivity dlnaActivity;

    DLNAActivity$2(DLNAActivity activity) {
        dlnaActivity = activity;
    }

    @Override
    public void run() {
        // Skipped for a finishing activity, so no sheet is opened on a window that is going away.
        if (!dlnaActivity.isFinishing()) {
            final DlnaActionSheet sheet = new DlnaActionSheet(dlnaActivity, dlnaActivity.deviceStateListener).setTitle
                    (dlnaActivity.chooseText).setHint(DlnaActionSheet.CANCEL_TEXT);
            sheet.show();
            sheet.setDialogDismissListener(new DlnaSheetDismissListener(this));
            sheet.setDialogCallback(new DialogConfirmListener(this, sheet));
            sheet.start();
        }
    }
}
