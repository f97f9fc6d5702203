/*
 * Runnable that starts a pre-upload through the current state like PreUploadTask, except that the
 * flags, upload type and upload extra come from the activity's Alt getters. All other arguments
 * are built in the same order.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.business.QZonePreUploadInfo;
import com.syteria.publish.ui.activity.QZoneUploadPhotoActivity;

import java.util.Map;

import mqq.app.MobileQQ;

public class PreUploadWithSettingsTask implements Runnable {
	final QZoneUploadPhotoActivity activity;
	final String content;
	final Map extras;
	final QZonePreUploadInfo preUploadInfo;
	final int type;

	public PreUploadWithSettingsTask(QZoneUploadPhotoActivity activity, int type, QZonePreUploadInfo preUploadInfo, String content, Map extras) {
		this.activity = activity;
		this.type = type;
		this.preUploadInfo = preUploadInfo;
		this.content = content;
		this.extras = extras;
		if (NotDoVerifyClasses.DO_VERIFY) {
			MobileQQ.class.getName();
		}
	}

	@Override
	public void run() {
		// Values are read at run time; the ninth argument is always null, and the upload type is
		// boxed to Integer.
		QZoneUploadPhotoActivity.getCurrentState(this.activity).startPreUpload(
				QZoneUploadPhotoActivity.buildUploadSource(this.activity, this.type, this.activity.uploadMode),
				this.activity.albumInfo, QZoneUploadPhotoActivity.getUploadTagList(this.activity), this.preUploadInfo,
				QZoneUploadPhotoActivity.getUploadFlagsAlt(this.activity), this.content,
				Integer.valueOf(QZoneUploadPhotoActivity.getUploadTypeAlt(this.activity)), this.activity.uploadOwner,
				null, this.extras, QZoneUploadPhotoActivity.getUploadExtraAlt(this.activity));
	}
}
