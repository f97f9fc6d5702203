/*
 * Passes every reply to an apply-to-join request, success or failure, to the activity of the
 * listener that sent it, which handles the result.
 */
package unnamed;

import com.syteria.album.business.photolist.activity.QZoneSharingOwnersListActivity;
import com.syteria.album.protocol.AbsCompatRequest;

class ApplyJoinCallback implements AlbumRequestCallback {
	final ApplyJoinClickListener applyClick;

	ApplyJoinCallback(ApplyJoinClickListener applyClick) {
		this.applyClick = applyClick;
	}

	@Override
	public void onResponse(AbsCompatRequest request, NetResponse response, int type,
			String reason) {
		QZoneSharingOwnersListActivity.handleApplyJoinResult(applyClick.activity, response);
	}
}
