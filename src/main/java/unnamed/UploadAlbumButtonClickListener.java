/*
 * On a click, logs the tap, lets the activity handle album selection, then sends two click
 * reports.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.network.report.ClickReport;
import com.syteria.publish.ui.activity.QZoneUploadPhotoActivity;

import cooperation.qzone.RDMEtraMsgCollector;

import mqq.app.MobileQQ;

public class UploadAlbumButtonClickListener implements View.OnClickListener {
    final QZoneUploadPhotoActivity activity;

    public UploadAlbumButtonClickListener(QZoneUploadPhotoActivity qZoneUploadPhotoActivity) {
        this.activity = qZoneUploadPhotoActivity;
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View view) {
        RDMEtraMsgCollector.getInstance().addViewClick(this.activity.tag, view);
        // Both reports are sent only after onAlbumSelected returns.
        QZoneUploadPhotoActivity.onAlbumSelected(this.activity);
        // The first report carries the activity's report flag; the second, under "604", has no
        // such field.
        ClickReport.reportWithFields("602", "3", "", QZoneUploadPhotoActivity.getReportFlag(this.activity), true);
        ClickReport.reportThreeStrings("604", "3", "");
    }
}
