/*
 * On a click, logs the view tap, asks the activity to show its "photo" source, and sends a click
 * report tagged with the activity's source report id.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.network.report.ClickReport;
import com.syteria.publish.ui.activity.QZoneUploadPhotoActivity;

import cooperation.qzone.RDMEtraMsgCollector;

import mqq.app.MobileQQ;

public class PhotoSourceClickListener implements View.OnClickListener {
    final QZoneUploadPhotoActivity activity;

    public PhotoSourceClickListener(QZoneUploadPhotoActivity qZoneUploadPhotoActivity) {
        this.activity = qZoneUploadPhotoActivity;
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View view) {
        RDMEtraMsgCollector.getInstance().addViewClick(this.activity.tag, view);
        this.activity.showSource("photo");
        // The report goes out after the source is shown and has an empty third field.
        ClickReport.reportWithFields("602", "4", "", QZoneUploadPhotoActivity.getSourceReportId(this.activity), true);
    }
}
