/*
 * Wraps a dialog button listener behind a guard flag: a click while the util's flag is unset sets
 * the flag, forwards to the wrapped listener if one is present, then dismisses the dialog. Later
 * clicks do nothing until the flag is cleared elsewhere.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.component.QZoneDialogUtil;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class DialogGuardClickListener implements DialogInterface.OnClickListener {

    final QZoneDialogUtil util;
    final DialogInterface.OnClickListener listener;

    public DialogGuardClickListener(QZoneDialogUtil util, DialogInterface.OnClickListener listener) {
        this.util = util;
        this.listener = listener;
        // dalvik pre-verification hook
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (!QZoneDialogUtil.isShowing(util)) {
            // Setting the flag before the call stops a second click from forwarding again, even if
            // the wrapped listener throws.
            QZoneDialogUtil.setShowing(util, true);
            if (listener != null) {
                listener.onClick(dialog, which);
            }
            dialog.dismiss();
        }
    }
}
