/*
 * Opens the album's action sheet on click and ignores clicks that come less than 800 ms after the
 * previous one. The sheet is built on first use from the album type, or type 1 when there is no
 * album, and kept on the activity for reuse.
 */
package unnamed;

import com.tencent.widget.ActionSheetHelper;
import android.view.View;

import com.syteria.album.business.photolist.activity.QZoneSharingOwnersListActivity;

public class RefreshClickListener implements View.OnClickListener {

	final QZoneSharingOwnersListActivity activity;

	public RefreshClickListener(QZoneSharingOwnersListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		QZoneSharingOwnersListActivity.setCurrentClickTime(activity, System.currentTimeMillis());
		if (QZoneSharingOwnersListActivity.getCurrentClickTime(activity) - QZoneSharingOwnersListActivity.getLastClickTime(activity) >= 800) {
			if (QZoneSharingOwnersListActivity.getActionSheet(activity) == null) {
				QZoneSharingOwnersListActivity.setActionSheet(
						activity,
						ShareMenuFactory.createShareMenu(
								activity,
								QZoneSharingOwnersListActivity.getItemClickListener(activity),
								QZoneSharingOwnersListActivity.getAlbum(activity) != null ? QZoneSharingOwnersListActivity.getAlbum(activity).albumtype
										: 1));
			}
			ActionSheetHelper.show(activity, QZoneSharingOwnersListActivity.getActionSheet(activity));
		}
		// The last-click time is updated even for ignored clicks, so taps at 0, 500 and 1000 ms
		// open nothing after the first, because each gap is 500.
		QZoneSharingOwnersListActivity.setLastClickTime(activity, QZoneSharingOwnersListActivity.getCurrentClickTime(activity));
	}
}
