package com.syteria.album.business.dlna.activity;

import unnamed.DialogCancelListener2;
import unnamed.DialogConfirmListener;
import unnamed.DlnaActionSheet;

public class DLNAActivity$2 implements Runnable {
    public final DLNAActivity this$0;

    DLNAActivity$2(DLNAActivity activity) {
        this$0 = activity;
    }

    @Override
    public void run() {
        // This can run after a delay, so the activity may already be finishing. In that case no
        // sheet is shown.
        if (!this$0.isFinishing()) {
            final DlnaActionSheet sheet = new DlnaActionSheet(this$0, this$0.deviceStateListener).setTitle
                    (this$0.chooseText).setHint(DlnaActionSheet.CANCEL_TEXT);
            sheet.show();
            sheet.setDialogDismissListener(new DialogCancelListener2(this));
            sheet.setDialogCallback(new DialogConfirmListener(this, sheet));
            // The listeners are attached before start().
            sheet.start();
        }
    }
}
