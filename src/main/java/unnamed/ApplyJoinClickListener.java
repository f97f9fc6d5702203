/*
 * Sends an apply-to-join request for the activity's current album when clicked. It reports a stat
 * first for album type 12, sends the request under the activity's owner uin, and hands the reply
 * to ApplyJoinCallback.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.manager.AlbumManager;
import NS_MOBILE_PHOTO.ApplyJoinShareAlbum;

import android.view.View;

import com.syteria.album.business.photolist.activity.QZoneSharingOwnersListActivity;

public class ApplyJoinClickListener implements View.OnClickListener {

	final QZoneSharingOwnersListActivity activity;

	public ApplyJoinClickListener(QZoneSharingOwnersListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		ApplyJoinShareAlbum applyJoinShareAlbum = new ApplyJoinShareAlbum();
		// The request goes to the sharing creator when one is set; a creator uin of zero falls
		// back to the album owner.
		if (QZoneSharingOwnersListActivity.getAlbum(activity).createSharingUin != 0) {
			applyJoinShareAlbum.owner = QZoneSharingOwnersListActivity.getAlbum(activity).createSharingUin;
		} else {
			applyJoinShareAlbum.owner = QZoneSharingOwnersListActivity.getAlbum(activity).ownerUin;
		}
		applyJoinShareAlbum.albumid = QZoneSharingOwnersListActivity.getAlbum(activity).albumid;
		if (QZoneSharingOwnersListActivity.getAlbum(activity).albumtype == 12) {
			StatReporter
					.getInstance()
					.report(
							326,
							14,
							"14",
							true,
							null);
		}
		AlbumManager.getInstance().requestShareAlbumOperation(QZoneSharingOwnersListActivity.getOwnerUin(activity),
				1, applyJoinShareAlbum, null,
				new ApplyJoinCallback(this));
	}
}
