/*
 * Dialog button listener that, on any button press, asks the stored DialogHelper to show for the
 * stored activity with the flag true; which button was pressed is ignored.
 */
package unnamed;

import android.app.Activity;
import com.syteria.common.activities.base.DialogHelper;
import android.content.DialogInterface;

class ActivityDialogClickListener implements DialogInterface.OnClickListener {
    final DialogHelper dialogHost;
    final Activity activity;
    
    ActivityDialogClickListener(DialogHelper dialogHelper, Activity activity) {
        this.dialogHost = dialogHelper;
        this.activity = activity;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.dialogHost.show(this.activity, true);
    }
}
