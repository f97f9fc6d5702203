/*
 * Dialog button handler that tells the owners list activity to commit its pending owner changes
 * when the button is pressed.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.album.business.photolist.activity.QZoneSharingOwnersListActivity;

public class ConfirmDialogListener2 implements DialogInterface.OnClickListener {

	final QZoneSharingOwnersListActivity activity;

	public ConfirmDialogListener2(QZoneSharingOwnersListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		QZoneSharingOwnersListActivity.confirmOwnerChanges(activity);
	}

}
