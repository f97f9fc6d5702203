/*
 * Click listener for the positive button of a share result dialog. It passes the click on to the
 * optional DialogInterface listener and then always closes the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.share.ShareQzoneFeedResultDialog;

import mqq.app.MobileQQ;

public class ShareResultPositiveListener implements View.OnClickListener {
    final ShareQzoneFeedResultDialog dialog;
    final DialogInterface.OnClickListener listener;

    public ShareResultPositiveListener(ShareQzoneFeedResultDialog shareQzoneFeedResultDialog, DialogInterface.OnClickListener onClickListener) {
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
            // -1 is DialogInterface.BUTTON_POSITIVE, the value the callback checks to know which
            // button was pressed.
            this.listener.onClick(this.dialog, -1);
        }
        // Closing comes after the callback and happens even when the listener is null.
        this.dialog.dismiss();
    }
}
