/*
 * Callback given to the font panel so that each click on it sends one click report.
 */
package unnamed;

import com.syteria.common.activities.base.QZoneFontPanel$FontPanelReportCallback;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.network.report.ClickReport;
import com.syteria.publish.ui.activity.QZoneUploadPhotoActivity;

import mqq.app.MobileQQ;

public class FontPanelReporter implements QZoneFontPanel$FontPanelReportCallback {
    final QZoneUploadPhotoActivity activity;

    public FontPanelReporter(QZoneUploadPhotoActivity qZoneUploadPhotoActivity) {
        this.activity = qZoneUploadPhotoActivity;
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void reportClick() {
        // The report uses fixed arguments 602 and 8 with value "1" and an empty array of extra
        // arguments, so every click sends the same report whatever the activity's state.
        ClickReport.reportIntsWithArgs(602, 8, "1", true, new String[0]);
    }
}
