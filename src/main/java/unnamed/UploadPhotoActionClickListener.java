/*
 * Click handler that records the click, opens the photo action menu, and then sends three click
 * reports, one of them carrying the activity's upload report source.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.network.report.ClickReport;
import com.syteria.publish.ui.activity.QZoneUploadPhotoActivity;

import cooperation.qzone.RDMEtraMsgCollector;

import mqq.app.MobileQQ;

public class UploadPhotoActionClickListener implements View.OnClickListener {
	final QZoneUploadPhotoActivity activity;

	public UploadPhotoActionClickListener(QZoneUploadPhotoActivity activity) {
		this.activity = activity;
		if (NotDoVerifyClasses.DO_VERIFY) {
			MobileQQ.class.getName();
		}
	}

	@Override
	public void onClick(View view) {
		RDMEtraMsgCollector.getInstance().recordClick(this.activity.reportTag, view);
		// The menu is opened before the reports are sent.
		QZoneUploadPhotoActivity.showPhotoActionMenu(this.activity);
		ClickReport.report("437", "1", "1");
		ClickReport.reportWithSource("602", "5", "", QZoneUploadPhotoActivity.getUploadReportSource(this.activity), true);
		ClickReport.report("604", "5", "");
	}
}
