/*
 * Turns on the photo adapter's edit mode when the grid enters edit mode.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QZoneUploadPhotoActivity;
import com.syteria.widget.dynamicgridview.DynamicGridView;

import mqq.app.MobileQQ;

public class UploadPhotoEditModeListener implements DynamicGridView.OnEditModeChangeListener {
    final QZoneUploadPhotoActivity activity;

    public UploadPhotoEditModeListener(QZoneUploadPhotoActivity qZoneUploadPhotoActivity) {
        this.activity = qZoneUploadPhotoActivity;
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onEditModeChanged(boolean z) {
        // Only the switch into edit mode is mirrored. A false value leaves the adapter as it is,
        // and the isEditMode check avoids setting edit mode again when it is already on.
        if (z && !this.activity.photoAdapter.isEditMode()) {
            this.activity.photoAdapter.setEditMode(true);
        }
    }
}
