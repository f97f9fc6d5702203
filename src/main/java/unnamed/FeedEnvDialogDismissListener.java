/*
 * Dialog button listener whose only effect is to dismiss the dialog it is attached to.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.FeedEnvImpl;

import mqq.app.MobileQQ;

public class FeedEnvDialogDismissListener implements DialogInterface.OnClickListener {

    final FeedEnvImpl feedEnv;

    public FeedEnvDialogDismissListener(FeedEnvImpl feedEnv) {
        this.feedEnv = feedEnv;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The button index i is ignored, so any button using this listener just closes the dialog.
        dialogInterface.dismiss();
    }
}
