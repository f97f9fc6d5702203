/*
 * Dialog click listener that finishes the notification activity on any button press, ignoring both
 * the dialog and which arguments.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.common.activities.NotificationActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class NotificationDialogOkListener implements DialogInterface.OnClickListener {
    final NotificationActivity activity;

    public NotificationDialogOkListener(NotificationActivity activity) {
        this.activity = activity;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // setResult is not called first, so the calling screen gets the default canceled result
        // here as well.
        this.activity.finish();
    }
}
