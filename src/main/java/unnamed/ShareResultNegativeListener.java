/*
 * Click listener for the negative button of a share result dialog. It reports the click to the
 * caller's DialogInterface listener, if there is one, and then always dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.share.ShareQzoneFeedResultDialog;

import mqq.app.MobileQQ;

public class ShareResultNegativeListener implements View.OnClickListener {
    final ShareQzoneFeedResultDialog dialog;
    final DialogInterface.OnClickListener listener;

    public ShareResultNegativeListener(ShareQzoneFeedResultDialog shareQzoneFeedResultDialog, DialogInterface.OnClickListener onClickListener) {
        this.dialog = shareQzoneFeedResultDialog;
        this.listener = onClickListener;
        // Refers to a class outside this dex so the class is not pre-verified
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View view) {
        if (this.listener != null) {
            // -2 is DialogInterface.BUTTON_NEGATIVE, so the callback can tell this button apart
            // from the positive one.
            this.listener.onClick(this.dialog, -2);
        }
        // Dismiss runs even when no listener was given, and it runs after the callback, so the
        // callback sees the dialog still open.
        this.dialog.dismiss();
    }
}
