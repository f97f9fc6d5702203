/*
 * Click handler that records the click, lets the activity handle the upload-photo action, and then
 * refreshes the upload button.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QZoneUploadPhotoActivity;

import cooperation.qzone.RDMEtraMsgCollector;

import mqq.app.MobileQQ;

public class UploadPhotoReportClickListener implements View.OnClickListener {
	final QZoneUploadPhotoActivity activity;

	public UploadPhotoReportClickListener(QZoneUploadPhotoActivity activity) {
		this.activity = activity;
		if (NotDoVerifyClasses.DO_VERIFY) {
			MobileQQ.class.getName();
		}
	}

	@Override
	public void onClick(View view) {
		RDMEtraMsgCollector.getInstance().recordClick(this.activity.reportTag, view);
		QZoneUploadPhotoActivity.onUploadPhotoClicked(this.activity);
		// Called after the click handler so the button reflects any state that handler changed.
		this.activity.updateUploadButton();
	}
}
