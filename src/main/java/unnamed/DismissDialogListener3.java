/*
 * Dialog button handler that only closes the dialog; the activity reference it stores is never
 * read by the click.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.album.business.photolist.activity.QZoneSharingOwnersListActivity;

public class DismissDialogListener3 implements DialogInterface.OnClickListener {

	final QZoneSharingOwnersListActivity activity;

	public DismissDialogListener3(QZoneSharingOwnersListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
