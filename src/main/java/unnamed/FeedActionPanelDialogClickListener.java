/*
 * Dialog click listener that forwards a press on its dialog to
 * FeedActionPanelActivity.onDialogConfirm for the stored activity.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.common.activities.FeedActionPanelActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class FeedActionPanelDialogClickListener implements DialogInterface.OnClickListener {
    final FeedActionPanelActivity activity;

    public FeedActionPanelDialogClickListener(FeedActionPanelActivity activity) {
        this.activity = activity;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog and which arguments are ignored, so every button bound to this listener takes
        // the same confirm path.
        FeedActionPanelActivity.onDialogConfirm(this.activity);
    }
}
