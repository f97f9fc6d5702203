/*
 * Cancel button of the mobile-network tip dialog. It stops music through the handler's service and
 * closes the dialog, and it does not store the flag that the confirm button writes.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

class MobileNetTipsCancelListener implements DialogInterface.OnClickListener {
    final PlayerMessageHandler handler;

    MobileNetTipsCancelListener(PlayerMessageHandler handler) {
        super();
        this.handler = handler;
        if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Music is stopped before the dialog is dismissed.
        this.handler.service.stopMusic();
        dialog.dismiss();
    }
}
