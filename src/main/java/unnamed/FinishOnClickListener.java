/*
 * Dialog button handler for button index 0 only. It returns result code 0
 * (Activity.RESULT_CANCELED) to the caller and finishes the host activity; other indexes do
 * nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.syteria.common.activities.base.PhotoActivity;

public class FinishOnClickListener implements DialogInterface.OnClickListener {
    final PhotoActivity activity;
    final Activity hostActivity;

    public FinishOnClickListener(PhotoActivity activity, Activity hostActivity) {
        this.activity = activity;
        this.hostActivity = hostActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case 0:
                // setResult must come before finish so the caller receives the result.
                hostActivity.setResult(0);
                hostActivity.finish();
                return;
            default:
                return;
        }
    }
}
