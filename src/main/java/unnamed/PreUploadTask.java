/*
 * Runnable that starts a pre-upload through the activity's current state. It combines the fields
 * captured at construction with values the activity supplies at run time: the upload source built
 * from the type and upload mode, the album, tags, flags, upload type, owner and extra.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.business.QZonePreUploadInfo;
import com.syteria.publish.ui.activity.QZoneUploadPhotoActivity;

import java.util.Map;

import mqq.app.MobileQQ;

public class PreUploadTask implements Runnable {
	final QZoneUploadPhotoActivity activity;
	final String content;
	final Map extras;
	final QZonePreUploadInfo preUploadInfo;
	final int type;

	public PreUploadTask(QZoneUploadPhotoActivity activity, int type, QZonePreUploadInfo preUploadInfo, String content, Map extras) {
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
		// The album, flags, tags and owner are read when the task runs, so changes made after the
		// task was queued are included. The ninth argument is always null, and the int upload type
		// is boxed to Integer.
		QZoneUploadPhotoActivity.getCurrentState(this.activity).startPreUpload(
				QZoneUploadPhotoActivity.buildUploadSource(this.activity, this.type, this.activity.uploadMode),
				this.activity.albumInfo, QZoneUploadPhotoActivity.getUploadTagList(this.activity), this.preUploadInfo,
				QZoneUploadPhotoActivity.getUploadFlags(this.activity), this.content,
				Integer.valueOf(QZoneUploadPhotoActivity.getUploadType(this.activity)), this.activity.uploadOwner,
				null, this.extras, QZoneUploadPhotoActivity.getUploadExtra(this.activity));
	}
}
