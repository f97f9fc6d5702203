/*
 * Dialog click listener that finishes the notification activity no matter which button was
 * pressed; the dialog and which arguments are ignored.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.common.activities.NotificationActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class NotificationDialogCloseListener implements DialogInterface.OnClickListener {
    final NotificationActivity activity;

    public NotificationDialogCloseListener(NotificationActivity activity) {
        this.activity = activity;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // No result is set before finish, so the caller receives the default canceled result from
        // this path.
        this.activity.finish();
    }
}
