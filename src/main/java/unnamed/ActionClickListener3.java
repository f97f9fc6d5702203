/*
 * Handles a tap in the photo action sheet. It logs the tap to the user-action collector, then maps
 * the button index to delete, download, share or a guarded download. The menu is dismissed
 * afterwards.
 */
package unnamed;

import com.tencent.widget.ActionSheet;
import android.view.View;

import com.syteria.common.activities.base.PhotoActivity;

import cooperation.qzone.RDMEtraMsgCollector;

public class ActionClickListener3 implements ActionSheet.OnButtonClickListener {
    final PhotoActivity activity;
    final ActionMenu actionMenu;

    public ActionClickListener3(PhotoActivity activity, ActionMenu actionMenu) {
        this.activity = activity;
        this.actionMenu = actionMenu;
    }

    @Override
    public void OnClick(View v, int which) {
        // Builds a log entry such as "[Actvity] PhotoX  click view  id:7f0a01which:2". The view id
        // part is left out when v is null, and nothing separates the id from "which".
        StringBuilder sb = new StringBuilder();
        sb.append("[Actvity] ").append(activity.simpleClassname);
        if (v != null) {
            sb.append("  click view  id:").append(Integer.toHexString(v.getId()));
        }
        sb.append("which:").append(which);
        RDMEtraMsgCollector.getInstance().addUserAction(sb.toString());

        switch (which) {
            case 0:
                activity.deletePhoto();
                break;
            case 1:
                PhotoActivity.downloadPhoto(activity);
                break;
            case 2:
                PhotoActivity.sharePhoto(activity);
                break;
            // Unlike index 1, this index downloads only when canDownload allows it. Indexes
            // outside 0..3 are only logged.
            case 3:
                if (PhotoActivity.canDownload(activity)) {
                    PhotoActivity.downloadPhoto(activity);
                }
                break;
        }
        // Runs for every index, including unmatched ones.
        actionMenu.dismiss();
    }
}
