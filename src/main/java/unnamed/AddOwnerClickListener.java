/*
 * Forwards a view click to the owners list activity held at construction, which then shows its
 * add-owner dialog.
 */
package unnamed;

import android.view.View;

import com.syteria.album.business.photolist.activity.QZoneSharingOwnersListActivity;

public class AddOwnerClickListener implements View.OnClickListener {

	final QZoneSharingOwnersListActivity activity;

	public AddOwnerClickListener(QZoneSharingOwnersListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		QZoneSharingOwnersListActivity.showAddOwnerDialog(activity);
	}
}
