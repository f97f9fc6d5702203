/*
 * Drag callbacks for the upload photo grid: the start of a drag sends a click report chosen by the
 * drag type, and every move is passed to the activity's onPhotoDrag with both positions as given.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.network.report.ClickReport;
import com.syteria.publish.ui.activity.QZoneUploadPhotoActivity;
import com.syteria.widget.dynamicgridview.DynamicGridView;

import mqq.app.MobileQQ;

public class UploadPhotoDragListener implements DynamicGridView.OnDragListener {
    final QZoneUploadPhotoActivity activity;

    public UploadPhotoDragListener(QZoneUploadPhotoActivity qZoneUploadPhotoActivity) {
        this.activity = qZoneUploadPhotoActivity;
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onDragStarted(int i, int i2) {
        // Drag types 0 and 1 send different reports. Other types send none.
        if (i2 == 0) {
            ClickReport.reportThreeStrings("47", "5", "1");
        } else if (i2 == 1) {
            ClickReport.reportThreeStrings("47", "5", "3");
        }
    }

    @Override
    public void onDragMoved(int i, int i2) {
        // The listener keeps no drag state; each move goes straight to the activity.
        this.activity.onPhotoDrag(i, i2);
    }
}
