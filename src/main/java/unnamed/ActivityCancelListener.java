/*
 * Cancelling the dialog ends the given activity with RESULT_CANCELED and closes it.
 */
package unnamed;

import com.syteria.share.ThirdPartShareLogic;

import android.app.Activity;
import android.content.DialogInterface;

public class ActivityCancelListener
 implements DialogInterface.OnCancelListener { 
 final ThirdPartShareLogic host;
 final Activity activity;

 public ActivityCancelListener(ThirdPartShareLogic host, Activity paramActivity) {
    this.host = host;
    activity = paramActivity;
 } @Override public void onCancel(DialogInterface paramDialogInterface) { 
    // With no activity supplied, cancelling the dialog does nothing.
    if (activity != null) {
      activity.setResult(Activity.RESULT_CANCELED);
      activity.finish();
      return; } 
    
    
    }
}
