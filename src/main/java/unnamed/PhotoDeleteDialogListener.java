/*
 * Dialog button listener that deletes the photo at the position captured when the dialog was
 * built, whichever button was pressed.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QZoneUploadPhotoActivity;

import mqq.app.MobileQQ;

public class PhotoDeleteDialogListener implements DialogInterface.OnClickListener {
	final QZoneUploadPhotoActivity activity;
	final int position;

	public PhotoDeleteDialogListener(QZoneUploadPhotoActivity activity, int position) {
		this.activity = activity;
		this.position = position;
		if (NotDoVerifyClasses.DO_VERIFY) {
			MobileQQ.class.getName();
		}
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int which) {
		// The position is fixed at construction, so if the list changes while the dialog is open,
		// the deletion targets whatever now sits at that index.
		QZoneUploadPhotoActivity.deletePhoto(this.activity, this.position);
	}
}
